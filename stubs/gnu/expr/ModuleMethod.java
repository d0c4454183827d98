package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's gnu.expr.ModuleMethod, which Kawa as served does not have: a procedure that
 * its frame (a ModuleBody) runs by selector. Applying it asks the frame's matchN to check the
 * arguments, then calls the frame's applyN with the values the match stored.
 */
public class ModuleMethod
{
  private final ModuleBody module;
  public final int selector;
  private final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable
  {
    check(module.match0(this, new CallContext()));
    return module.apply0(this);
  }

  public Object apply1(Object arg1) throws Throwable
  {
    CallContext context = new CallContext();
    check(module.match1(this, arg1, context), arg1);
    return module.apply1(this, context.value1);
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable
  {
    CallContext context = new CallContext();
    check(module.match2(this, arg1, arg2, context), arg1, arg2);
    return module.apply2(this, context.value1, context.value2);
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    CallContext context = new CallContext();
    check(module.match4(this, arg1, arg2, arg3, arg4, context), arg1, arg2, arg3, arg4);
    return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
  }

  /** Applies this procedure to as many arguments as the array holds. */
  public Object applyN(Object[] args) throws Throwable
  {
    switch (args.length) {
      case 0:
        return apply0();
      case 1:
        return apply1(args[0]);
      case 2:
        return apply2(args[0], args[1]);
      case 4:
        return apply4(args[0], args[1], args[2], args[3]);
    }
    // Three arguments, or more than four, are refused here as a wrong count; Kawa's ModuleMethod
    // passes any number on to its frame.
    check(ModuleBody.NO_MATCH, args);
    return null;
  }

  /** A refusal names, in its low 16 bits, the position of the argument of the wrong type. */
  private void check(int code, Object... args)
  {
    if (code == 0)
      return;
    int position = code & 0xffff;
    if (position < 1 || position > args.length)
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this);
    throw new WrongType(null, toString(), position, args[position - 1]);
  }

  @Override
  public String toString()
  {
    return String.valueOf(name);
  }
}
