/*
 * Routes calls to numbered module procedures, each identified by its selector, onto the collection
 * module held in $main. The selectors handled are 0-argument selectors 15–53, 1-argument selectors
 * 1, 3, 5, 10, 11, 12 and 54, 2-argument selectors 2, 3, 6, 7, 9 and 14, and 4-argument selectors
 * 8 and 13. For each arity, matchN checks argument types and records the call in the CallContext,
 * while applyN performs it. Type failures in apply become WrongType errors carrying the procedure
 * name and argument position. The selectors below 15 follow the same scheme as RHoKJr$frame.
 * Selector 54 is the extra one-argument entry that forwards a scan result.
 */
package valvadex.ai_reesegans.ElephantGoV1;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class collection$frame extends ModuleBody
{
  /**
   * Target of every instance call. It is never assigned in this class and must be set before any
   * selector that uses it runs.
   */
  collection $main;

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
      // Most 0-argument selectors call static lambdaN methods on collection. The exceptions are
      // 16, 24, 45, 48 and 51, which go through $main.
      switch (moduleMethod.selector) {
          case 15:
            return collection.lambda2();

          case 16:
            this.$main.$define();

            return Values.empty;

          case 17:
            return collection.lambda3();

          // Lambda numbers do not follow selector order (18 calls lambda5, 19 calls lambda4). A
          // selector's target must be read from this table, not inferred from its number.
          case 18:
            return collection.lambda5();

          case 19:
            return collection.lambda4();

          case 20:
            return collection.lambda6();

          case 21:
            return collection.lambda7();

          case 22:
            return collection.lambda8();

          case 23:
            return collection.lambda9();

          case 24:
            // Selector 24 runs the form's Initialize procedure and returns its result.
            return this.$main.collection$Initialize();

          case 25:
            return collection.lambda10();

          case 26:
            return collection.lambda11();

          case 27:
            return collection.lambda12();

          case 28:
            return collection.lambda13();

          case 29:
            return collection.lambda14();

          case 30:
            return collection.lambda15();

          case 31:
            return collection.lambda16();

          case 32:
            return collection.lambda17();

          case 33:
            return collection.lambda18();

          case 34:
            return collection.lambda19();

          case 35:
            return collection.lambda20();

          case 36:
            return collection.lambda21();

          case 37:
            return collection.lambda22();

          case 38:
            return collection.lambda23();

          case 39:
            return collection.lambda24();

          case 40:
            return collection.lambda25();

          case 41:
            return collection.lambda26();

          case 42:
            return collection.lambda27();

          case 43:
            return collection.lambda28();

          case 44:
            return collection.lambda29();

          case 45:
            // Button click handlers (45, 48, 51) are instance methods, so they need $main to be
            // set, unlike the static lambdas around them.
            return this.$main.Reset_Button$Click();

          case 46:
            return collection.lambda30();

          case 47:
            return collection.lambda31();

          case 48:
            return this.$main.BarcodeScan_Button$Click();

          case 49:
            return collection.lambda32();

          case 50:
            return collection.lambda33();

          case 51:
            return this.$main.Home_Button$Click();

          case 52:
            return collection.lambda34();

          case 53:
            return collection.lambda35();
      }
    // Any 0-argument selector outside 15–53 is handed to the superclass.
    return super.apply0(moduleMethod);
  }

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext)
  {
      // Every selector from 15 through 53 is accepted without checks, since there are no
      // arguments. The context records only the procedure and pc 0. This list must stay in step
      // with apply0.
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

          case 27:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 28:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 29:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 30:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 31:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 32:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 33:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 34:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 35:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 36:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 37:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 38:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 39:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 40:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 41:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 42:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 43:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 44:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 45:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 46:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 47:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 48:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 49:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 50:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 51:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 52:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;

          case 53:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
      }
    // Selectors not listed, including any new 0-argument ones, fall through to the superclass
    // until they are added here and in apply0.
    return super.match0(moduleMethod, callContext);
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext)
  {
      // Each accepted call stores its single argument, the procedure and pc 1, then returns 0.
      switch (moduleMethod.selector) {
          case 1:
            callContext.value1 = object;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;

          case 3:
            // Selectors 3 and 5 require a Symbol. Null fails the instanceof test, so it is
            // rejected here before apply1 would cast it.
            if (!(object instanceof Symbol))
              return -786431;
            callContext.value1 = object;
            callContext.proc = moduleMethod;
            callContext.pc = 1;

            return 0;

          case 5:
            if (!(object instanceof Symbol))
              return -786431;
            callContext.value1 = object;
            callContext.proc = moduleMethod;
            callContext.pc = 1;

            return 0;

          case 10:
            callContext.value1 = object;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;

          case 11:
            callContext.value1 = object;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;

          case 12:
            // Selector 12 accepts only an exception as its argument.
            if (!(object instanceof Throwable))
              return -786431;
            callContext.value1 = object;
            callContext.proc = moduleMethod;
            callContext.pc = 1;

            return 0;

          // Selector 54 accepts any value, including null, and leaves the type handling to
          // BarcodeScanner1$AfterScan.
          case 54:
            callContext.value1 = object;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
      }
    // An unlisted one-argument selector is left for the superclass.
    return super.match1(moduleMethod, object, callContext);
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object object) throws Throwable
  {
      // The handling must match match1: a selector accepted there but missing here would reach the
      // superclass.
      switch (moduleMethod.selector) {
          case 1:
            // These procedures return nothing, so Values.empty is returned as the result.
            this.$main.androidLogForm(object);

            return Values.empty;

          case 3:
            try
            {
              // This is the one-argument overload. The two-argument form with the same selector is
              // in apply2.
              return this.$main.lookupInFormEnvironment((Symbol)object);
            }
            catch (ClassCastException e)
            {
              // The cast failure is reported as argument 1 of lookup-in-form-environment.
              throw new WrongType(e,"lookup-in-form-environment", 1, object);
            }

          case 5:
            try
            {
              // The boolean is boxed to the shared Boolean constants.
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
            // The argument is passed uncast. match1 has already limited it to Throwable values
            // when the call goes through matching.
            this.$main.processException(object);

            return Values.empty;

          case 54:
            // The scan handler's own return value is passed back to the caller.
            return this.$main.BarcodeScanner1$AfterScan(object);
      }

    // Other selectors are handled by the superclass.
    return super.apply1(moduleMethod, object);
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object object1, Object object2) throws Throwable
  {
      // The Symbol casts for selectors 2, 3 and 6 apply only to the first argument. The second is
      // forwarded as is.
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

          case 3:
            try
            {
              // Shares selector 3 with the one-argument lookup. Arity alone picks this
              // two-argument overload.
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
              // Position 1 is reported because only the first argument is cast.
              throw new WrongType(e, "add-to-global-var-environment", 1, object1);
            }

          case 7:
            // Selectors 7 and 9 forward both arguments with no casts, so any values reach
            // addToEvents and addToGlobalVars.
            this.$main.addToEvents(object1, object2);

            return Values.empty;

          case 9:
            this.$main.addToGlobalVars(object1, object2);

            return Values.empty;

          case 14:
            // Returns the handler found by lookupHandler directly.
            return this.$main.lookupHandler(object1, object2);
      }

    // Unlisted two-argument selectors go to the superclass.
    return super.apply2(moduleMethod, object1, object2);
  }

  @Override
  public int match2(ModuleMethod moduleMethod, Object object1, Object object2, CallContext callContext)
  {
      // Accepted calls store both arguments and set pc to 2.
      switch (moduleMethod.selector) {
          case 2:
            // A non-Symbol or null first argument rejects the call before anything is stored.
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

          // Selectors 7, 9 and 14 accept any two values.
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

    // The superclass decides any other two-argument selector.
    return super.match2(moduleMethod, object1, object2, callContext);
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object object1, Object object2, Object object3, Object object4) throws Throwable
  {
      // Selector 8 forwards four unchecked values. Selector 13 checks each argument before calling
      // dispatchEvent.
      switch (moduleMethod.selector) {
          case 8:
            // addToComponents returns nothing, so the call yields Values.empty.
            this.$main.addToComponents(object1, object2, object3, object4);

            return Values.empty;

          case 13:
            // Each argument gets its own try block so that the WrongType names its position (1 for
            // the component, 2 and 3 for the strings, 4 for the array). A null value passes these
            // casts.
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

            // All four casts passed, and the boolean result is returned as a Boolean constant.
            return this.$main.dispatchEvent((Component)object1, (String)object2, (String)object3, (Object[])object4) ? Boolean.TRUE :  Boolean.FALSE;
      }

    // Other four-argument selectors go to the superclass.
    return super.apply4(moduleMethod, object1, object2, object3, object4);
  }

  @Override
  public int match4(ModuleMethod moduleMethod, Object object1, Object object2, Object object3, Object object4, CallContext callContext)
  {
    // Selector 8 takes any four values and records them with pc 4.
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
      // Checks run in argument order and stop at the first failure. The returned code goes up by
      // one for each later position, from -786431 for the first argument to -786428 for the
      // fourth.
      if (!(object1 instanceof Component))
        return -786431;
      callContext.value1 = object1;
      if (!(object2 instanceof String))
        return -786430;
      callContext.value2 = object2;
      if (!(object3 instanceof String))
        return -786429;
      callContext.value3 = object3;
      // The fourth argument must be an Object array. A List or other collection is rejected.
      if (!(object4 instanceof Object[]))
        return -786428;
      callContext.value4 = object4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    }

    // Unlisted four-argument selectors are matched by the superclass.
    return super.match4(moduleMethod, object1, object2, object3, object4, callContext);
  }
}
