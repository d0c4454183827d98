/*
 * Shows which of a fixed list of elephants have been collected and adds one whenever a barcode
 * scan returns its name, keeping the list in TinyDB1 so it outlives the screen. $define builds the
 * screen in the same order as the about screen: globals, components with their init thunks, event
 * registration, then the after-creation thunks. Initialize loads the saved list, and the Reset and
 * AfterScan handlers change it; each goes through the collected global, saves it under the dbTag
 * tag and applies the showCollection procedure to redraw both labels. The scan button only starts
 * a scan; its result arrives later as the AfterScan event.
 */
package valvadex.ai_reesegans.ElephantGoV1;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.BarcodeScanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The collection screen: the elephants that can be collected, each by scanning the barcode that
 * names it, and which of them are collected, kept in TinyDB1. collection$frame runs each procedure
 * below by the selector of its ModuleMethod.
 */
public class collection extends Form
{
  /** The running screen, through which the static thunks reach its components. */
  public static collection $instance;

  /**
   * Keys of the globals the handlers share; collected names the one list that Initialize and Reset
   * replace and AfterScan grows.
   */
  static final Symbol Lit_collection = Symbol.valueOf("collection");
  static final Symbol Lit_elephants = Symbol.valueOf("elephants");
  static final Symbol Lit_showCollection = Symbol.valueOf("showCollection");
  static final Symbol Lit_collected = Symbol.valueOf("collected");
  static final Symbol Lit_dbTag = Symbol.valueOf("dbTag");
  static final Symbol Lit_unknownAlert = Symbol.valueOf("unknownAlert");
  static final Symbol Lit_repeatAlert = Symbol.valueOf("repeatAlert");

  /**
   * Public because $define sets each field by reflection with getField, which finds only public
   * fields; each field name must equal the component name recorded in $define.
   */
  public Label CollectionLabel;
  public Label CountLabel;
  public Button Reset_Button;
  public Button BarcodeScan_Button;
  public Button Home_Button;
  public TinyDB TinyDB1;
  public Notifier Notifier1;
  public BarcodeScanner BarcodeScanner1;

  /**
   * Symbol to value for the screen, its components and its handlers, read by dispatchEvent and
   * lookupHandler.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Global values by symbol; lambda4 reads it through $instance, so it must be filled before
   * showCollection runs.
   */
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Queues read only by the loops at the end of $define, each entry an Object[] read by position.
   */
  private final List<Object[]> eventsToCreate = new ArrayList<>();
  private final List<Object[]> componentsToCreate = new ArrayList<>();
  private final List<Object[]> globalVarsToCreate = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  public final ModuleMethod android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment, lookup$Mnin$Mnform$Mnenvironment,
      is$Mnbound$Mnin$Mnform$Mnenvironment, add$Mnto$Mnglobal$Mnvar$Mnenvironment, add$Mnto$Mnevents,
      add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation, send$Mnerror,
      process$Mnexception, dispatchEvent, lookup$Mnhandler, $define;
  final ModuleMethod lambda$Fn2, lambda$Fn3, lambda$Fn4, lambda$Fn5, lambda$Fn6, lambda$Fn7, lambda$Fn8,
      lambda$Fn9, lambda$Fn10, lambda$Fn11, lambda$Fn12, lambda$Fn13, lambda$Fn14, lambda$Fn15, lambda$Fn16,
      lambda$Fn17, lambda$Fn18, lambda$Fn19, lambda$Fn20, lambda$Fn21, lambda$Fn22, lambda$Fn23, lambda$Fn24,
      lambda$Fn25, lambda$Fn26, lambda$Fn27, lambda$Fn28, lambda$Fn29, lambda$Fn30, lambda$Fn31, lambda$Fn32,
      lambda$Fn33, lambda$Fn34, lambda$Fn35;
  public final ModuleMethod collection$Initialize, Reset_Button$Click, BarcodeScan_Button$Click, Home_Button$Click,
      BarcodeScanner1$AfterScan;

  public collection()
  {
    // The frame holds the screen in $main, so the procedures it runs by selector act on this
    // instance.
    collection$frame frame = new collection$frame();
    frame.$main = this;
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
    // Selectors do not follow the field numbering: lambda$Fn5 takes 18 and lambda$Fn4 takes 19, so
    // the selector, not the order here, ties each field to its procedure.
    lambda$Fn5 = new ModuleMethod(frame, 18, null);
    lambda$Fn4 = new ModuleMethod(frame, 19, null);
    lambda$Fn6 = new ModuleMethod(frame, 20, null);
    lambda$Fn7 = new ModuleMethod(frame, 21, null);
    lambda$Fn8 = new ModuleMethod(frame, 22, null);
    lambda$Fn9 = new ModuleMethod(frame, 23, null);
    collection$Initialize = new ModuleMethod(frame, 24, "collection$Initialize");
    lambda$Fn10 = new ModuleMethod(frame, 25, null);
    lambda$Fn11 = new ModuleMethod(frame, 26, null);
    lambda$Fn12 = new ModuleMethod(frame, 27, null);
    lambda$Fn13 = new ModuleMethod(frame, 28, null);
    lambda$Fn14 = new ModuleMethod(frame, 29, null);
    lambda$Fn15 = new ModuleMethod(frame, 30, null);
    lambda$Fn16 = new ModuleMethod(frame, 31, null);
    lambda$Fn17 = new ModuleMethod(frame, 32, null);
    lambda$Fn18 = new ModuleMethod(frame, 33, null);
    lambda$Fn19 = new ModuleMethod(frame, 34, null);
    lambda$Fn20 = new ModuleMethod(frame, 35, null);
    lambda$Fn21 = new ModuleMethod(frame, 36, null);
    lambda$Fn22 = new ModuleMethod(frame, 37, null);
    lambda$Fn23 = new ModuleMethod(frame, 38, null);
    lambda$Fn24 = new ModuleMethod(frame, 39, null);
    lambda$Fn25 = new ModuleMethod(frame, 40, null);
    lambda$Fn26 = new ModuleMethod(frame, 41, null);
    lambda$Fn27 = new ModuleMethod(frame, 42, null);
    lambda$Fn28 = new ModuleMethod(frame, 43, null);
    lambda$Fn29 = new ModuleMethod(frame, 44, null);
    Reset_Button$Click = new ModuleMethod(frame, 45, "Reset_Button$Click");
    lambda$Fn30 = new ModuleMethod(frame, 46, null);
    lambda$Fn31 = new ModuleMethod(frame, 47, null);
    BarcodeScan_Button$Click = new ModuleMethod(frame, 48, "BarcodeScan_Button$Click");
    lambda$Fn32 = new ModuleMethod(frame, 49, null);
    lambda$Fn33 = new ModuleMethod(frame, 50, null);
    Home_Button$Click = new ModuleMethod(frame, 51, "Home_Button$Click");
    lambda$Fn34 = new ModuleMethod(frame, 52, null);
    lambda$Fn35 = new ModuleMethod(frame, 53, null);
    BarcodeScanner1$AfterScan = new ModuleMethod(frame, 54, "BarcodeScanner1$AfterScan");
  }

  /** Records the screen's globals, components and events, then creates them. */
  @Override
  public void $define() throws Throwable
  {
    // Set first: the static thunks read components and globals through $instance, and the init
    // thunks run inside this method.
    $instance = this;
    // Bound early so the component loop finds the screen as the container and dispatchEvent
    // accepts the screen's own Initialize event.
    addToFormEnvironment(Lit_collection, this);
    addToFormDoAfterCreation(lambda$Fn2);
    // Globals are evaluated in the order queued, all before any component exists.
    addToGlobalVars(Lit_elephants, lambda$Fn3);
    // showCollection's thunk returns a procedure, not a result, so the global holds lambda$Fn4
    // itself to be applied later, once the labels exist.
    addToGlobalVars(Lit_showCollection, lambda$Fn5);
    // collected starts as an empty list; collection$Initialize replaces it with the saved list,
    // passing this empty list as the default when nothing is stored under dbTag.
    addToGlobalVars(Lit_collected, lambda$Fn6);
    addToGlobalVars(Lit_dbTag, lambda$Fn7);
    addToGlobalVars(Lit_unknownAlert, lambda$Fn8);
    addToGlobalVars(Lit_repeatAlert, lambda$Fn9);
    // Bound under collection$Initialize, the exact symbol lookupHandler builds from the screen
    // name and Initialize.
    addToFormEnvironment(Symbol.valueOf("collection$Initialize"), collection$Initialize);
    addToEvents(Lit_collection, Symbol.valueOf("Initialize"));
    // Components are created in the order queued, each followed at once by its init thunk.
    addToComponents(Lit_collection, Symbol.valueOf("Label"), Symbol.valueOf("CollectionLabel"), lambda$Fn10);
    // These thunks run only after every component and every init thunk, in the order queued.
    addToFormDoAfterCreation(lambda$Fn11);
    addToFormDoAfterCreation(lambda$Fn12);
    addToFormDoAfterCreation(lambda$Fn13);
    addToFormDoAfterCreation(lambda$Fn14);
    addToFormDoAfterCreation(lambda$Fn15);
    addToFormDoAfterCreation(lambda$Fn16);
    addToComponents(Lit_collection, Symbol.valueOf("Label"), Symbol.valueOf("CountLabel"), lambda$Fn17);
    addToFormDoAfterCreation(lambda$Fn18);
    addToFormDoAfterCreation(lambda$Fn19);
    addToFormDoAfterCreation(lambda$Fn20);
    addToFormDoAfterCreation(lambda$Fn21);
    addToFormDoAfterCreation(lambda$Fn22);
    addToFormDoAfterCreation(lambda$Fn23);
    addToComponents(Lit_collection, Symbol.valueOf("Button"), Symbol.valueOf("Reset_Button"), lambda$Fn24);
    addToFormDoAfterCreation(lambda$Fn25);
    addToFormDoAfterCreation(lambda$Fn26);
    addToFormDoAfterCreation(lambda$Fn27);
    addToFormDoAfterCreation(lambda$Fn28);
    addToFormDoAfterCreation(lambda$Fn29);
    addToFormEnvironment(Symbol.valueOf("Reset_Button$Click"), Reset_Button$Click);
    addToEvents(Symbol.valueOf("Reset_Button"), Symbol.valueOf("Click"));
    addToComponents(Lit_collection, Symbol.valueOf("Button"), Symbol.valueOf("BarcodeScan_Button"), lambda$Fn30);
    addToFormDoAfterCreation(lambda$Fn31);
    addToFormEnvironment(Symbol.valueOf("BarcodeScan_Button$Click"), BarcodeScan_Button$Click);
    addToEvents(Symbol.valueOf("BarcodeScan_Button"), Symbol.valueOf("Click"));
    addToComponents(Lit_collection, Symbol.valueOf("Button"), Symbol.valueOf("Home_Button"), lambda$Fn32);
    addToFormDoAfterCreation(lambda$Fn33);
    addToFormEnvironment(Symbol.valueOf("Home_Button$Click"), Home_Button$Click);
    addToEvents(Symbol.valueOf("Home_Button"), Symbol.valueOf("Click"));
    // TinyDB1's init thunk sets its namespace at creation, before any handler reads or stores the
    // collection.
    addToComponents(Lit_collection, Symbol.valueOf("TinyDB"), Symbol.valueOf("TinyDB1"), lambda$Fn34);
    addToComponents(Lit_collection, Symbol.valueOf("Notifier"), Symbol.valueOf("Notifier1"), lambda$Fn35);
    // A null init is skipped by the creation loop.
    addToComponents(Lit_collection, Symbol.valueOf("BarcodeScanner"), Symbol.valueOf("BarcodeScanner1"), null);
    addToFormEnvironment(Symbol.valueOf("BarcodeScanner1$AfterScan"), BarcodeScanner1$AfterScan);
    // The scanned value reaches BarcodeScanner1$AfterScan as its one argument through the args of
    // dispatchEvent.
    addToEvents(Symbol.valueOf("BarcodeScanner1"), Symbol.valueOf("AfterScan"));

    // No global here touches a component: the showCollection thunk only returns the procedure
    // without running it.
    for (Object[] global : globalVarsToCreate)
      addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
    for (Object[] component : componentsToCreate)
    {
      // Resolves the type name against the package of Form, so TinyDB becomes
      // com.google.appinventor.components.runtime.TinyDB, built with the screen as its container.
      Object created = Class.forName(Form.class.getPackage().getName() + "." + component[1])
          .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) component[0]));
      addToFormEnvironment((Symbol) component[2], created);
      // The field is set before the init thunk runs, because that thunk reaches the component
      // through $instance.
      getClass().getField(component[2].toString()).set(this, created);
      if (component[3] != null)
        ((ModuleMethod) component[3]).apply0();
    }
    // Registered only after all components exist, with the names lookupHandler later joins into a
    // handler symbol.
    for (Object[] event : eventsToCreate)
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    // Run last, so they may use any component.
    for (Object thunk : formDoAfterCreation)
      ((ModuleMethod) thunk).apply0();
  }

  public void androidLogForm(Object message)
  {
    Log.i("collection", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // getOrDefault gives the default only when the name is absent; a name bound to null still
    // yields null.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  /**
   * Only queues; a call after $define has run registers nothing.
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
    // name is the component that fired it.
    if (lookupInFormEnvironment(Symbol.valueOf(registeredComponentName)) != componentObject)
      return false;
    try
    {
      ((ModuleMethod) lookupHandler(registeredComponentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable exception)
    {
      // Shown and logged, not rethrown; false marks the event as unhandled.
      processException(exception);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // For example BarcodeScanner1 and AfterScan give BarcodeScanner1$AfterScan, the symbol $define
    // binds to the scan handler.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  static Object lambda2()
  {
    $instance.Title("My elephants");
    return Values.empty;
  }

  /** The elephants that can be collected, by the name that each one's barcode carries. */
  static Object lambda3()
  {
    // A fixed-size list that the code only reads, with contains and size; matching uses equals, so
    // a scan must return one of these names exactly, case included.
    return Arrays.asList("Tembo", "Jumbo", "Kibo", "Nala");
  }

  /** The global procedure showCollection. */
  static Object lambda5()
  {
    // Returns the ModuleMethod instead of calling it, so applying the global later runs lambda4.
    return $instance.lambda$Fn4;
  }

  /** showCollection: each elephant, collected or not, and how many of how many are collected. */
  static Object lambda4()
  {
    // Both lists are read from the global environment on every call, so a list replaced by
    // Initialize or Reset is seen at once.
    List<?> elephants = (List<?>) $instance.globalVarEnvironment.get(Lit_elephants);
    List<?> collected = (List<?>) $instance.globalVarEnvironment.get(Lit_collected);
    StringBuilder shown = new StringBuilder();
    // With collected holding only Jumbo, the lines read Tembo: not yet found, Jumbo: collected,
    // Kibo: not yet found and Nala: not yet found.
    for (Object elephant : elephants)
      shown.append(elephant).append(collected.contains(elephant) ? ": collected\n" : ": not yet found\n");
    // trim drops the newline after the last elephant.
    $instance.CollectionLabel.Text(shown.toString().trim());
    // Counts the entries of collected against all elephants, for example 1 of 4 elephants
    // collected, or 0 of 4 right after a reset.
    $instance.CountLabel.Text(collected.size() + " of " + elephants.size() + " elephants collected");
    return Values.empty;
  }

  static Object lambda6()
  {
    // A fresh list that AfterScan can grow in place.
    return new ArrayList<Object>();
  }

  /** The TinyDB tag under which the collection is saved. */
  static Object lambda7()
  {
    // Also the TinyDB key; under a different tag nothing saved under the old one is read, so the
    // collection would start empty.
    return "collected";
  }

  static Object lambda8()
  {
    // Only a prefix: AfterScan appends the scanned text to it for the alert.
    return "No elephant has this barcode: ";
  }

  static Object lambda9()
  {
    return "Already in your collection: ";
  }

  public Object collection$Initialize() throws Throwable
  {
    // GetValue returns what is stored under the tag, or the current empty collected list when
    // nothing is stored, and the result replaces the global; TinyDB1 must already exist with its
    // namespace set.
    addToGlobalVarEnvironment(Lit_collected, TinyDB1.GetValue((String) globalVarEnvironment.get(Lit_dbTag),
        globalVarEnvironment.get(Lit_collected)));
    // The global holds a ModuleMethod, so apply0 runs lambda4, and its result becomes this
    // handler's result.
    return ((ModuleMethod) globalVarEnvironment.get(Lit_showCollection)).apply0();
  }

  static Object lambda10()
  {
    $instance.CollectionLabel.FontSize(20);
    return Values.empty;
  }

  static Object lambda11()
  {
    $instance.CollectionLabel.FontBold(true);
    return Values.empty;
  }

  static Object lambda12()
  {
    $instance.CollectionLabel.TextColor(0xFF5D4037);
    return Values.empty;
  }

  static Object lambda13()
  {
    $instance.CollectionLabel.BackgroundColor(0xFFEFEBE9);
    return Values.empty;
  }

  static Object lambda14()
  {
    $instance.CollectionLabel.Width(Label.LENGTH_FILL_PARENT);
    return Values.empty;
  }

  static Object lambda15()
  {
    $instance.CollectionLabel.Height(240);
    return Values.empty;
  }

  static Object lambda16()
  {
    $instance.CollectionLabel.TextAlignment(1);
    return Values.empty;
  }

  static Object lambda17()
  {
    $instance.CountLabel.FontSize(16);
    return Values.empty;
  }

  static Object lambda18()
  {
    $instance.CountLabel.FontBold(true);
    return Values.empty;
  }

  static Object lambda19()
  {
    $instance.CountLabel.TextColor(0xFF1B5E20);
    return Values.empty;
  }

  static Object lambda20()
  {
    $instance.CountLabel.BackgroundColor(0xFFE8F5E9);
    return Values.empty;
  }

  static Object lambda21()
  {
    $instance.CountLabel.Width(Label.LENGTH_FILL_PARENT);
    return Values.empty;
  }

  static Object lambda22()
  {
    $instance.CountLabel.Height(60);
    return Values.empty;
  }

  static Object lambda23()
  {
    $instance.CountLabel.TextAlignment(2);
    return Values.empty;
  }

  static Object lambda24()
  {
    $instance.Reset_Button.Text("Reset collection");
    return Values.empty;
  }

  static Object lambda25()
  {
    $instance.Reset_Button.BackgroundColor(0xFFFFCDD2);
    return Values.empty;
  }

  static Object lambda26()
  {
    $instance.Reset_Button.TextColor(0xFFB71C1C);
    return Values.empty;
  }

  static Object lambda27()
  {
    $instance.Reset_Button.FontSize(18);
    return Values.empty;
  }

  static Object lambda28()
  {
    $instance.Reset_Button.Width(Label.LENGTH_FILL_PARENT);
    return Values.empty;
  }

  static Object lambda29()
  {
    $instance.Reset_Button.FontBold(true);
    return Values.empty;
  }

  public Object Reset_Button$Click() throws Throwable
  {
    // A new empty list replaces the old one rather than clearing it, and saving it means the next
    // Initialize also loads nothing collected.
    addToGlobalVarEnvironment(Lit_collected, new ArrayList<Object>());
    TinyDB1.StoreValue((String) globalVarEnvironment.get(Lit_dbTag), globalVarEnvironment.get(Lit_collected));
    // Redraws every elephant as not yet found and the count as 0 of 4.
    return ((ModuleMethod) globalVarEnvironment.get(Lit_showCollection)).apply0();
  }

  static Object lambda30()
  {
    $instance.BarcodeScan_Button.Text("Scan a barcode");
    return Values.empty;
  }

  static Object lambda31()
  {
    $instance.BarcodeScan_Button.FontSize(20);
    return Values.empty;
  }

  public Object BarcodeScan_Button$Click()
  {
    // Only starts the scan; the scanned value comes back later through the AfterScan event.
    BarcodeScanner1.DoScan();
    return Values.empty;
  }

  static Object lambda32()
  {
    $instance.Home_Button.Text("Home");
    return Values.empty;
  }

  static Object lambda33()
  {
    $instance.Home_Button.Width(Label.LENGTH_FILL_PARENT);
    return Values.empty;
  }

  /** There is no home screen in this program, so going home closes this screen. */
  public Object Home_Button$Click()
  {
    finish();
    return Values.empty;
  }

  static Object lambda34()
  {
    // Every GetValue and StoreValue of the handlers uses this namespace, together with the dbTag
    // tag.
    $instance.TinyDB1.Namespace("elephants");
    return Values.empty;
  }

  static Object lambda35()
  {
    $instance.Notifier1.NotifierLength(1);
    return Values.empty;
  }

  /** Collects the elephant that the scanned code names, unless it names none or one already collected. */
  @SuppressWarnings("unchecked")
  public Object BarcodeScanner1$AfterScan(Object result) throws Throwable
  {
    // Read once; in the add branch this same list object is grown in place and then saved, so the
    // global holds the new entry without being bound again.
    List<Object> collected = (List<Object>) globalVarEnvironment.get(Lit_collected);
    // With Tembo already collected, a scan of Kibo is added and saved, a scan of Tembo shows
    // Already in your collection: Tembo, and a name outside the list shows the unknown alert
    // followed by that name.
    if (!((List<?>) globalVarEnvironment.get(Lit_elephants)).contains(result))
      Notifier1.ShowAlert(globalVarEnvironment.get(Lit_unknownAlert) + String.valueOf(result));
    else if (collected.contains(result))
      Notifier1.ShowAlert(globalVarEnvironment.get(Lit_repeatAlert) + String.valueOf(result));
    else
    {
      // The repeat check above keeps a scan from adding the same name twice.
      collected.add(result);
      // Saved before redrawing, so the stored list matches what is shown.
      TinyDB1.StoreValue((String) globalVarEnvironment.get(Lit_dbTag), collected);
      return ((ModuleMethod) globalVarEnvironment.get(Lit_showCollection)).apply0();
    }
    // Both alert branches end here with nothing saved and nothing redrawn.
    return Values.empty;
  }
}
