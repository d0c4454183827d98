package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.WrongType, from a Kawa that the frames' other classes are not
 * served with: an argument of the wrong type, by procedure name and 1-based position.
 */
public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedureName, int position, Object value)
  {
    super("Argument #" + position + " (" + value + ") to '" + procedureName + "' has wrong type", cause);
  }
}
