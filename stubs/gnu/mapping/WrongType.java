package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.WrongType (Kawa as served lacks the rest of what the frames use,
 * so all of it stands in here): an argument of the wrong type, by procedure name and position.
 */
public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedureName, int position, Object value)
  {
    super("Argument #" + position + " (" + value + ") to '" + procedureName + "' has wrong type", cause);
  }
}
