package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.Values (Kawa as served lacks the rest of what the frames use, so
 * all of it stands in here): Values.empty is what a procedure with no result answers.
 */
public final class Values
{
  public static final Values empty = new Values();

  private Values()
  {
  }

  @Override
  public String toString()
  {
    return "";
  }
}
