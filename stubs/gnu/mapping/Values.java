package gnu.mapping;

/** Stand-in for Kawa's gnu.mapping.Values: Values.empty is what a procedure with no result answers. */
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
