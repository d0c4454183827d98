/*
 * Builds the about screen from queued tables and answers its events through an environment that
 * maps symbols to the screen, its components and its handlers. The constructor wraps every
 * procedure in a ModuleMethod tied to one frame by a selector. $define records globals,
 * components, events and after-creation thunks in lists, then replays them in a fixed order:
 * globals, components with their init thunks, event registration, and last the after-creation
 * thunks. The static thunks reach components only through $instance, so it must be set before any
 * of them runs. When a component fires an event, dispatchEvent checks it against the environment
 * and applies the handler bound under Component$Event.
 */
package valvadex.ai_reesegans.ElephantGoV1;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The about screen: a short text on the app and two buttons that leave it. RHoKJr$frame runs each
 * procedure below by the selector of its ModuleMethod.
 */
public class RHoKJr extends Form
{
  /** The running screen, through which the static thunks reach its components. */
  public static RHoKJr $instance;

  /**
   * Interned symbols used as environment keys; Lit_RHoKJr names the screen itself, which is the
   * container of every component created here.
   */
  static final Symbol Lit_RHoKJr = Symbol.valueOf("RHoKJr");
  static final Symbol Lit_Initialize = Symbol.valueOf("Initialize");
  static final Symbol Lit_Click = Symbol.valueOf("Click");
  static final Symbol Lit_Button = Symbol.valueOf("Button");
  static final Symbol Lit_BackButton = Symbol.valueOf("BackButton");
  static final Symbol Lit_HomeButton = Symbol.valueOf("HomeButton");
  static final Symbol Lit_aboutText = Symbol.valueOf("aboutText");

  /**
   * Public because $define fills each field by reflection with getField, which finds only public
   * fields; a field name must equal the component name passed to addToComponents, or $define
   * throws NoSuchFieldException.
   */
  public Label AboutLabel;
  public Button BackButton;
  public Button HomeButton;

  /**
   * Symbol to value for the screen, its components and its handlers; dispatchEvent and
   * lookupHandler read it, so every handler must be bound here under the name Component$Event.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Values of the screen's globals, filled by the globals loop in $define; RHoKJr$Initialize reads
   * aboutText from it.
   */
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Queues filled by the addTo methods and read only by the loops at the end of $define, each
   * entry an Object[] whose slots those loops read by position.
   */
  private final List<Object[]> eventsToCreate = new ArrayList<>();
  private final List<Object[]> componentsToCreate = new ArrayList<>();
  private final List<Object[]> globalVarsToCreate = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * FormEnvironmentTest applies these by field name and gets WrongType when an argument has the
   * wrong type.
   */
  public final ModuleMethod android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment, lookup$Mnin$Mnform$Mnenvironment,
      is$Mnbound$Mnin$Mnform$Mnenvironment, add$Mnto$Mnglobal$Mnvar$Mnenvironment, add$Mnto$Mnevents,
      add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation, send$Mnerror,
      process$Mnexception, dispatchEvent, lookup$Mnhandler, $define;
  final ModuleMethod lambda$Fn2, lambda$Fn3, lambda$Fn4, lambda$Fn5, lambda$Fn6, lambda$Fn7, lambda$Fn8, lambda$Fn9;
  public final ModuleMethod RHoKJr$Initialize, BackButton$Click, HomeButton$Click;

  public RHoKJr()
  {
    // The frame holds the screen in $main, so the procedures it runs by selector act on this
    // instance.
    RHoKJr$frame frame = new RHoKJr$frame();
    frame.$main = this;
    // Each selector must stay unique within the frame, since the selector alone picks which
    // procedure runs.
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
    send$Mnerror = new ModuleMethod(frame, 11, "send-error");
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
    dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
    lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
    lambda$Fn2 = new ModuleMethod(frame, 15, null);
    $define = new ModuleMethod(frame, 16, "$define");
    lambda$Fn3 = new ModuleMethod(frame, 17, null);
    RHoKJr$Initialize = new ModuleMethod(frame, 18, "RHoKJr$Initialize");
    lambda$Fn4 = new ModuleMethod(frame, 19, null);
    lambda$Fn5 = new ModuleMethod(frame, 20, null);
    lambda$Fn6 = new ModuleMethod(frame, 21, null);
    lambda$Fn7 = new ModuleMethod(frame, 22, null);
    BackButton$Click = new ModuleMethod(frame, 23, "BackButton$Click");
    lambda$Fn8 = new ModuleMethod(frame, 24, null);
    lambda$Fn9 = new ModuleMethod(frame, 25, null);
    HomeButton$Click = new ModuleMethod(frame, 26, "HomeButton$Click");
  }

  /** Records the screen's globals, components and events, then creates them. */
  @Override
  public void $define() throws Throwable
  {
    // Set first: every static thunk reads components through $instance, and the init thunks
    // already run inside this method.
    $instance = this;
    // The component loop looks this binding up as the container of each component, and
    // dispatchEvent needs it to accept events the screen itself fires, such as Initialize.
    addToFormEnvironment(Lit_RHoKJr, this);
    // Thunks queued here run only after every component exists, in the order queued, so they may
    // set properties on any component.
    addToFormDoAfterCreation(lambda$Fn2);
    // The global's value is whatever this thunk returns when the globals loop applies it, here the
    // about text string.
    addToGlobalVars(Lit_aboutText, lambda$Fn3);
    // The handler is bound under Screen$Event and the event queued under the same two names;
    // lookupHandler rebuilds exactly this symbol, so any mismatch leaves the event without a
    // handler.
    addToFormEnvironment(Symbol.valueOf("RHoKJr$Initialize"), RHoKJr$Initialize);
    addToEvents(Lit_RHoKJr, Lit_Initialize);
    // Recorded as container, type name, field name and init thunk; the type name must be a runtime
    // class that has a constructor taking a Form.
    addToComponents(Lit_RHoKJr, Symbol.valueOf("Label"), Symbol.valueOf("AboutLabel"), lambda$Fn4);
    addToFormDoAfterCreation(lambda$Fn5);
    addToComponents(Lit_RHoKJr, Lit_Button, Lit_BackButton, lambda$Fn6);
    addToFormDoAfterCreation(lambda$Fn7);
    addToFormEnvironment(Symbol.valueOf("BackButton$Click"), BackButton$Click);
    addToEvents(Lit_BackButton, Lit_Click);
    addToComponents(Lit_RHoKJr, Lit_Button, Lit_HomeButton, lambda$Fn8);
    addToFormDoAfterCreation(lambda$Fn9);
    addToFormEnvironment(Symbol.valueOf("HomeButton$Click"), HomeButton$Click);
    addToEvents(Lit_HomeButton, Lit_Click);

    // Globals are evaluated before any component exists, so a global thunk must not touch a
    // component field.
    for (Object[] global : globalVarsToCreate)
      addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
    for (Object[] component : componentsToCreate)
    {
      // Resolves the type name against the package of Form, so Label becomes
      // com.google.appinventor.components.runtime.Label, and passes the container found in the
      // environment, here always the screen.
      Object created = Class.forName(Form.class.getPackage().getName() + "." + component[1])
          .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) component[0]));
      addToFormEnvironment((Symbol) component[2], created);
      // The field is set before the init thunk runs, because that thunk reaches the component
      // through $instance and this field.
      getClass().getField(component[2].toString()).set(this, created);
      // A null init means no property is set at creation.
      if (component[3] != null)
        ((ModuleMethod) component[3]).apply0();
    }
    // Events are registered only after their components exist, using the same component and event
    // names that lookupHandler later joins.
    for (Object[] event : eventsToCreate)
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    // Run last, so these thunks may use any component.
    for (Object thunk : formDoAfterCreation)
      ((ModuleMethod) thunk).apply0();
  }

  public void androidLogForm(Object message)
  {
    Log.i("RHoKJr", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  /**
   * Returns null for a name that was never bound.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, null);
  }

  /**
   * getOrDefault gives the default only when the name is absent; a name bound to null still yields
   * null.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  /**
   * True even when the bound value is null, unlike a null test on lookupInFormEnvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  /**
   * Only queues; nothing is registered until $define reaches its event loop, so calls after
   * $define has run change nothing.
   */
  public void addToEvents(Object component, Object event)
  {
    eventsToCreate.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object component, Object name, Object init)
  {
    componentsToCreate.add(new Object[] {container, component, name, init});
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVarsToCreate.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  /** Shows an error to the user and logs it. */
  public void sendError(Object error)
  {
    androidLogForm(error);
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object exception)
  {
    // Shows only the throwable's message, so one with a null message is shown as the text null.
    sendError(((Throwable) exception).getMessage());
  }

  /** Runs the handler of an event when the name it is registered under is bound to that component. */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    // Compares by identity: the event is handled only when the object bound under the registered
    // name is the very component that fired it; the screen sent under the name HomeButton is
    // refused because HomeButton is bound to the button.
    if (lookupInFormEnvironment(Symbol.valueOf(registeredComponentName)) != componentObject)
      return false;
    try
    {
      ((ModuleMethod) lookupHandler(registeredComponentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable exception)
    {
      // Failures are shown and logged instead of rethrown, and false tells the caller the event
      // went unhandled.
      processException(exception);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // For example BackButton and Click give the symbol BackButton$Click, the one $define binds to
    // the click handler.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  static Object lambda2()
  {
    $instance.Title("About");
    return Values.empty;
  }

  static Object lambda3()
  {
    return "Find the elephants around you and scan the barcode on each one to add it to your collection.";
  }

  /**
   * Runs on the Initialize event and copies aboutText into AboutLabel; it needs $define to have
   * filled both the global and the field first.
   */
  public Object RHoKJr$Initialize()
  {
    AboutLabel.Text((String) globalVarEnvironment.get(Lit_aboutText));
    return Values.empty;
  }

  static Object lambda4()
  {
    $instance.AboutLabel.FontSize(18);
    return Values.empty;
  }

  static Object lambda5()
  {
    $instance.AboutLabel.TextAlignment(1);
    return Values.empty;
  }

  static Object lambda6()
  {
    $instance.BackButton.Text("Back");
    return Values.empty;
  }

  static Object lambda7()
  {
    $instance.BackButton.Width(Label.LENGTH_FILL_PARENT);
    return Values.empty;
  }

  public Object BackButton$Click()
  {
    // finish closes this screen and returns to whatever started it.
    finish();
    return Values.empty;
  }

  static Object lambda8()
  {
    $instance.HomeButton.Text("Home");
    return Values.empty;
  }

  static Object lambda9()
  {
    $instance.HomeButton.FontBold(true);
    return Values.empty;
  }

  /** There is no home screen in this program, so going home closes this screen. */
  public Object HomeButton$Click()
  {
    // Given any argument, this zero-argument handler is refused with a wrong number of arguments
    // error before finish runs, as FormEnvironmentTest checks.
    finish();
    return Values.empty;
  }
}
