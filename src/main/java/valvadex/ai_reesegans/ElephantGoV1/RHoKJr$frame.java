/*
 * Routes calls to numbered module procedures, each identified by its selector, onto the RHoKJr
 * module held in $main. The matchN methods check a call's arguments against the selector, record
 * them in the CallContext and return 0 to accept, or a nonzero code to reject. The applyN methods
 * run the selected procedure. They cast arguments where the target needs a specific type and
 * report a failed cast as a WrongType naming the procedure and argument position. The four arities
 * in use are 0, 1, 2 and 4. Any selector a method does not handle is passed to the ModuleBody
 * superclass.
 */
package valvadex.ai_reesegans.ElephantGoV1;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class RHoKJr$frame extends ModuleBody
{
  /**
   * The module that instance procedures are forwarded to. This class never assigns it, so it must
   * be set before any selector that calls through it runs, or those calls throw
   * NullPointerException.
   */
  RHoKJr $main;

  @Override
  public Object apply1(ModuleMethod moduleMethod,Object object) throws Throwable
  {
        // Selector values here must agree with those accepted in match1, so a call that is
        // accepted can also be run.
        switch (moduleMethod.selector) {
            case 1:
                // Procedures with no useful result return Values.empty instead of null, so the
                // caller always gets a value object.
                this.$main.androidLogForm(object);

                return Values.empty;

            case 3:
              try
              {
                // Selector 3 is also handled by apply2 with two arguments, so the argument count
                // decides which overload of lookupInFormEnvironment runs.
                return this.$main.lookupInFormEnvironment((Symbol)object);
              }
              catch (ClassCastException e)
              {
                // The ClassCastException is wrapped with the procedure name and argument position
                // 1. A caller then sees which argument had the wrong type instead of a bare cast
                // failure.
                throw new WrongType(e,"lookup-in-form-environment", 1, object);
              }

            case 5:
              try
              {
                // The primitive boolean is mapped to the shared Boolean constants, so callers can
                // compare results by identity.
                return this.$main.isBoundInFormEnvironment((Symbol)object) ? Boolean.TRUE : Boolean.FALSE;
              }
              catch (ClassCastException e)
              {
                throw new WrongType(e,"is-bound-in-form-environment", 1, object);
              }

            case 10:
              this.$main.addToFormDoAfterCreation(object);

              return Values.empty;

            case 11:
              this.$main.sendError(object);

              return Values.empty;

            case 12:
              this.$main.processException(object);

              return Values.empty;
        }

    // Unknown selectors go to the superclass rather than failing here.
    return super.apply1(moduleMethod, object);
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext)
  {
      // Each accepted case stores the argument, the procedure and pc set to the argument count
      // (1), then returns 0.
      switch (moduleMethod.selector) {
          case 1:
            callContext.value1 = object;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;

          case 3:
            // Because instanceof is false for null, a null symbol is rejected here, whereas a
            // direct cast of null in apply1 would succeed.
            if ((object instanceof Symbol))
            {
              callContext.value1 = object;
              callContext.proc = moduleMethod;
              callContext.pc = 1;
              return 0;
            }
            // A nonzero return rejects the call without filling in the rest of the context.
            return -786431;

          case 5:
            if ((object instanceof Symbol))
            {
              callContext.value1 = object;
              callContext.proc = moduleMethod;
              callContext.pc = 1;
              return  0;
            }
            return -786431;

          case 10:
            callContext.value1 = object;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return  0;

          case 11:
            callContext.value1 = object;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;

          case 12:
            if ((object instanceof Throwable))
            {
              callContext.value1 = object;
              callContext.proc = moduleMethod;
              callContext.pc = 1;
              return 0;
            }
            return -786431;

      }
    // Selectors not matched above, such as the 0-argument ones, are left for the superclass to
    // accept or reject.
    return super.match1(moduleMethod, object, callContext);
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object object1, Object object2) throws Throwable
  {
      // Cases 2, 3 and 6 take a Symbol as their first argument, and the second argument is passed
      // through unchecked.
      switch (moduleMethod.selector) {
          case 2:
            try
            {
              this.$main.addToFormEnvironment((Symbol)object1, object2);

              return Values.empty;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e,"add-to-form-environment", 1, object1);
            }

          // This is the two-argument form of lookup-in-form-environment, sharing selector 3 with
          // the one-argument form in apply1.
          case 3:
            try
            {
              return this.$main.lookupInFormEnvironment((Symbol)object1, object2);
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e,"lookup-in-form-environment", 1, object1);
            }

          case 6:
            try
            {
              this.$main.addToGlobalVarEnvironment((Symbol)object1, object2);

              return Values.empty;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e, "add-to-global-var-environment", 1, object1);
            }

          case 7:
            this.$main.addToEvents(object1, object2);

            return Values.empty;

          case 9:
            this.$main.addToGlobalVars(object1, object2);

            return Values.empty;

          case 14:
            // The handler lookup result is returned as is, unlike the adding procedures, which
            // return Values.empty.
            return this.$main.lookupHandler(object1, object2);
      }

    return super.apply2(moduleMethod, object1, object2);
  }

  @Override
  public int match2(ModuleMethod moduleMethod, Object object1, Object object2, CallContext callContext)
  {
      // Only the first argument is type-checked, and only for the Symbol-taking selectors 2, 3 and
      // 6. pc becomes 2 to record two stored values.
      switch (moduleMethod.selector) {
          case 2:
            if (!(object1 instanceof Symbol))
              return -786431;
            callContext.value1 = object1;
            callContext.value2 = object2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;

            return 0;

          case 3:
            if (!(object1 instanceof Symbol))
              return -786431;
            callContext.value1 = object1;
            callContext.value2 = object2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;

            return 0;

          case 6:
            if (!(object1 instanceof Symbol))
              return -786431;
            callContext.value1 = object1;
            callContext.value2 = object2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;

            return 0;

          case 7:
            callContext.value1 = object1;
            callContext.value2 = object2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;

            return 0;

          case 9:
            callContext.value1 = object1;
            callContext.value2 = object2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;

            return 0;

          case 14:
            callContext.value1 = object1;
            callContext.value2 = object2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;

            return 0;

      }
    return super.match2(moduleMethod, object1, object2, callContext);
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object object1, Object object2, Object object3, Object object4) throws Throwable
  {
      switch (moduleMethod.selector) {
          case 8:
            this.$main.addToComponents(object1, object2, object3, object4);

            return Values.empty;

          case 13:
            // Each argument is cast separately so that a failure names its own position (1–4).
            // Reassigning to the same Object variable keeps the value unchanged, and the cast at
            // the call below is what types it.
            try
            {
              object1 = (Component)object1;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 1, object1);
            }
            try
            {
              object2 = (String)object2;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e,"dispatchEvent", 2, object2);
            }
            try
            {
              object3 = (String)object3;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 3, object3);
            }
            try
            {
              object4 = (Object[])object4;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 4, object4);
            }

            // If every argument is well typed, the boolean result of dispatchEvent is boxed as a
            // Boolean constant.
            return this.$main.dispatchEvent((Component)object1, (String)object2, (String)object3, (Object[])object4) ? Boolean.TRUE :  Boolean.FALSE;
      }

    return super.apply4(moduleMethod, object1, object2, object3, object4);
  }

  @Override
  public int match4(ModuleMethod moduleMethod, Object object1, Object object2, Object object3, Object object4, CallContext callContext)
  {
    // Selector 8 accepts any four values. Selector 13 checks each argument in order and stops at
    // the first mismatch.
    if (moduleMethod.selector == 8)
    {
      callContext.value1 = object1;
      callContext.value2 = object2;
      callContext.value3 = object3;
      callContext.value4 = object4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    }
    if (moduleMethod.selector == 13)
    {
      // The four rejection codes for selector 13 rise by one per later argument position, matching
      // the order of the WrongType indices in apply4. Arguments that pass are stored before the
      // next one is checked.
      if (!(object1 instanceof Component))
        return -786431;
      callContext.value1 = object1;
      if (!(object2 instanceof String))
        return -786430;
      callContext.value2 = object2;
      if (!(object3 instanceof String))
        return -786429;
      callContext.value3 = object3;
      if (!(object4 instanceof Object[]))
        return -786428;
      callContext.value4 = object4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    }

    return super.match4(moduleMethod, object1, object2, object3, object4, callContext);
  }

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {

    // Calls for selectors 15–26 with no arguments. Some go to static lambdaN methods on RHoKJr and
    // others to instance methods on $main. Only the instance ones need $main to be set.
    switch (moduleMethod.selector) {
        case 15:
            return RHoKJr.lambda2();

        case 16:
            // $define returns nothing, so Values.empty stands in as the result.
            this.$main.$define();

            return Values.empty;

        case 17:
            return RHoKJr.lambda3();

        case 18:
            // Returns whatever the form's Initialize procedure yields.
            return this.$main.RHoKJr$Initialize();

        case 19:
            return RHoKJr.lambda4();

        case 20:
            return RHoKJr.lambda5();

        case 21:
            return RHoKJr.lambda6();

        case 22:
            return RHoKJr.lambda7();

        case 23:
            return this.$main.BackButton$Click();

        case 24:
            return RHoKJr.lambda8();

        case 25:
            return RHoKJr.lambda9();

        case 26:
                return this.$main.HomeButton$Click();
    }
    return super.apply0(moduleMethod);
  }

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext)
  {
      // Every 0-argument selector is accepted unconditionally, since there are no arguments to
      // check. Only proc is recorded and pc is 0.
      switch (moduleMethod.selector) {
          case 15:
            callContext.proc = moduleMethod;
            callContext.pc = 0;

            return 0;

          case 16:
            callContext.proc = moduleMethod;
            callContext.pc = 0;

            return 0;

          case 17:
            callContext.proc = moduleMethod;
            callContext.pc = 0;

            return 0;

          case 18:
            callContext.proc = moduleMethod;
            callContext.pc = 0;

            return 0;

          case 19:
            callContext.proc = moduleMethod;
            callContext.pc = 0;

            return 0;

          case 20:
            callContext.proc = moduleMethod;
            callContext.pc = 0;

            return 0;

          case 21:
            callContext.proc = moduleMethod;
            callContext.pc = 0;

            return 0;

          case 22:
            callContext.proc = moduleMethod;
            callContext.pc = 0;

            return 0;

          case 23:
            callContext.proc = moduleMethod;
            callContext.pc = 0;

            return 0;

          case 24:
            callContext.proc = moduleMethod;
            callContext.pc = 0;

            return 0;

          case 25:
            callContext.proc = moduleMethod;
            callContext.pc = 0;

            return 0;

          case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;

        return 0;
      }
    // A zero-argument call with any other selector, such as 1–14, is decided by the superclass.
    return super.match0(moduleMethod, callContext);
  }
}
