/*
 * Builds a barcode log screen from App Inventor components and answers its events through maps
 * keyed by Symbol. $define resets the maps and queues, then binds the form under its own name. It
 * either creates each component at once (when runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is true) or
 * queues it, then registers the three events, and last creates the queued components, runs their
 * inits and runs the queued title thunk. An event comes back through dispatchEvent, which checks
 * the component against its bound name and runs the ModuleMethod stored under "component$event".
 * The handlers read and set component properties only by name through runtime, so every name they
 * use must already be bound.
 */
package valvadex.ai_rossjatkin.SightLineLog_3;

import com.google.appinventor.components.runtime.BarcodeScanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The screen Left: a barcode scanner that shows the last code, counts the codes and logs them,
 * newest first. Left$frame dispatches the Scheme calls of the ModuleMethods below to it.
 */
public class Left extends Form
{
  /**
   * Keys of the form environment, property and method names, and the type tags "text" and "number"
   * given to setAndCoerceProperty$Ex; Lit0 is both the form's own key and the container of its
   * top-level components.
   */
  static final Symbol Lit0 = Symbol.valueOf("Left");
  static final Symbol Lit1 = Symbol.valueOf("Title");
  static final Symbol Lit2 = Symbol.valueOf("text");
  static final Symbol Lit3 = Symbol.valueOf("Label1");
  static final Symbol Lit4 = Symbol.valueOf("Text");
  static final Symbol Lit5 = Symbol.valueOf("Label2");
  static final Symbol Lit6 = Symbol.valueOf("HorizontalArrangement1");
  static final Symbol Lit7 = Symbol.valueOf("AlignHorizontal");
  static final Symbol Lit8 = Symbol.valueOf("number");
  static final Symbol Lit9 = Symbol.valueOf("Button1");
  static final Symbol Lit10 = Symbol.valueOf("Button2");
  static final Symbol Lit11 = Symbol.valueOf("HorizontalArrangement2");
  static final Symbol Lit12 = Symbol.valueOf("Label3");
  static final Symbol Lit13 = Symbol.valueOf("Label4");
  static final Symbol Lit14 = Symbol.valueOf("HorizontalArrangement3");
  static final Symbol Lit15 = Symbol.valueOf("Label5");
  static final Symbol Lit16 = Symbol.valueOf("Label6");
  static final Symbol Lit17 = Symbol.valueOf("HorizontalArrangement4");
  static final Symbol Lit18 = Symbol.valueOf("Label7");
  static final Symbol Lit19 = Symbol.valueOf("Label8");
  static final Symbol Lit20 = Symbol.valueOf("BarcodeScanner1");
  /**
   * Must equal the component name, "$" and the event name, because lookupHandler builds the key
   * that way; the same holds for Lit24 and Lit25.
   */
  static final Symbol Lit21 = Symbol.valueOf("Button1$Click");
  static final Symbol Lit22 = Symbol.valueOf("Click");
  static final Symbol Lit23 = Symbol.valueOf("DoScan");
  static final Symbol Lit24 = Symbol.valueOf("Button2$Click");
  static final Symbol Lit25 = Symbol.valueOf("BarcodeScanner1$AfterScan");
  static final Symbol Lit26 = Symbol.valueOf("AfterScan");
  final Left$frame frame = new Left$frame();
  {
    // Field initializers and this block run in text order, so frame already exists here and gets
    // this screen before any ModuleMethod below is built with it.
    frame.$main = this;
  }
  
  /**
   * A procedure with a selector and no name, used for the init and title thunks that $define runs
   * through apply0.
   */
  ModuleMethod thunk(int selector)
  {
    return new ModuleMethod(frame, selector, null);
  }
  
  /**
   * Each selector below is distinct; the name string is what a rejected call reports, as the test
   * on lookup-in-form-environment expects.
   */
  final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
  final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
  final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
  final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
  final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
  final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
  final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
  final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
  final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
  final ModuleMethod send$Mnerror = new ModuleMethod(frame, 11, "send-error");
  final ModuleMethod process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
  final ModuleMethod dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
  final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
  final ModuleMethod lambda$Fn2 = thunk(15);
  final ModuleMethod $define = new ModuleMethod(frame, 16, "$define");
  /**
   * Passed to addComponent in pairs, the odd one as the Companion's init and the even one as the
   * built app's.
   */
  final ModuleMethod lambda$Fn3 = thunk(17), lambda$Fn4 = thunk(18);
  final ModuleMethod lambda$Fn5 = thunk(19), lambda$Fn6 = thunk(20);
  final ModuleMethod lambda$Fn7 = thunk(21), lambda$Fn8 = thunk(22);
  final ModuleMethod lambda$Fn9 = thunk(23), lambda$Fn10 = thunk(24);
  final ModuleMethod lambda$Fn11 = thunk(25), lambda$Fn12 = thunk(26);
  final ModuleMethod lambda$Fn13 = thunk(27), lambda$Fn14 = thunk(28);
  final ModuleMethod lambda$Fn15 = thunk(29), lambda$Fn16 = thunk(30);
  final ModuleMethod lambda$Fn17 = thunk(31), lambda$Fn18 = thunk(32);
  final ModuleMethod lambda$Fn19 = thunk(33), lambda$Fn20 = thunk(34);
  final ModuleMethod lambda$Fn21 = thunk(35), lambda$Fn22 = thunk(36);
  final ModuleMethod Button1$Click = new ModuleMethod(frame, 37, "Button1$Click");
  final ModuleMethod lambda$Fn23 = thunk(38), lambda$Fn24 = thunk(39);
  final ModuleMethod lambda$Fn25 = thunk(40), lambda$Fn26 = thunk(41);
  final ModuleMethod lambda$Fn27 = thunk(42), lambda$Fn28 = thunk(43);
  final ModuleMethod Button2$Click = new ModuleMethod(frame, 44, "Button2$Click");
  final ModuleMethod lambda$Fn29 = thunk(45), lambda$Fn30 = thunk(46);
  final ModuleMethod BarcodeScanner1$AfterScan = new ModuleMethod(frame, 47, "BarcodeScanner1$AfterScan");
  /**
   * Both maps and the four queues are null until $define runs, so calling the add and lookup
   * methods before it throws NullPointerException.
   */
  Map<Symbol, Object> form$Mnenvironment;
  Map<Symbol, Object> global$Mnvar$Mnenvironment;
  /** Queued: events (component, event), components (container, type, name, init), global vars (name, thunk). */
  List<Object[]> events$Mnto$Mnregister;
  List<Object[]> components$Mnto$Mncreate;
  List<Object[]> global$Mnvars$Mnto$Mncreate;
  /**
   * Thunks here run after every queued component has been created and initialized; $define queues
   * only the title setter.
   */
  List<Object> form$Mndo$Mnafter$Mncreation;
  
  /**
   * Builds the screen: at once in the Companion, else from the queues once all is queued. Each
   * component has two init thunks, the Companion's and the built app's, with the same body.
   */
  public void $define() throws Throwable
  {
    // Fresh maps and queues on each call, so a second $define forgets all earlier bindings and
    // queued entries.
    form$Mnenvironment = new HashMap<>();
    global$Mnvar$Mnenvironment = new HashMap<>();
    events$Mnto$Mnregister = new ArrayList<>();
    components$Mnto$Mncreate = new ArrayList<>();
    global$Mnvars$Mnto$Mncreate = new ArrayList<>();
    form$Mndo$Mnafter$Mncreation = new ArrayList<>();
    // Bound first because components whose container is Lit0 look that container up in this map
    // when they are created.
    addToFormEnvironment(Lit0, this);
    // In the Companion the title is set at once; otherwise it waits in
    // form$Mndo$Mnafter$Mncreation until all components exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit1, "Left", Lit2);
    } else {
      addToFormDoAfterCreation(lambda$Fn2);
    }
    // Order matters: a container must be added before its children (Lit6 before Lit9 and Lit10),
    // and each container keeps its children in creation order, which is the order they show, as
    // "[Scan] [Clear]".
    addComponent(Lit0, Label.class, Lit3, lambda$Fn3, lambda$Fn4);
    addComponent(Lit0, Label.class, Lit5, lambda$Fn5, lambda$Fn6);
    addComponent(Lit0, HorizontalArrangement.class, Lit6, lambda$Fn7, lambda$Fn8);
    addComponent(Lit6, Button.class, Lit9, lambda$Fn9, lambda$Fn10);
    addComponent(Lit6, Button.class, Lit10, lambda$Fn11, lambda$Fn12);
    addComponent(Lit0, HorizontalArrangement.class, Lit11, lambda$Fn13, lambda$Fn14);
    addComponent(Lit11, Label.class, Lit12, lambda$Fn15, lambda$Fn16);
    addComponent(Lit11, Label.class, Lit13, lambda$Fn17, lambda$Fn18);
    addComponent(Lit0, HorizontalArrangement.class, Lit14, lambda$Fn19, lambda$Fn20);
    addComponent(Lit14, Label.class, Lit15, lambda$Fn21, lambda$Fn22);
    addComponent(Lit14, Label.class, Lit16, lambda$Fn23, lambda$Fn24);
    addComponent(Lit0, HorizontalArrangement.class, Lit17, lambda$Fn25, lambda$Fn26);
    addComponent(Lit17, Label.class, Lit18, lambda$Fn27, lambda$Fn28);
    addComponent(Lit17, Label.class, Lit19, lambda$Fn29, lambda$Fn30);
    // No init thunks: the Companion path returns the bare component, and the later loop skips a
    // null init.
    addComponent(Lit0, BarcodeScanner.class, Lit20, null, null);
    // Binds each handler under its lookup key and queues its (component, event) pair; the loop
    // below registers the pairs in both modes.
    addToFormEnvironment(Lit21, Button1$Click);
    addToEvents(Lit9, Lit22);
    addToFormEnvironment(Lit24, Button2$Click);
    addToEvents(Lit10, Lit22);
    addToFormEnvironment(Lit25, BarcodeScanner1$AfterScan);
    addToEvents(Lit20, Lit26);
    for (Object[] event : events$Mnto$Mnregister) {
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
    // Nothing in $define queues a global var, so this loop only works on entries added elsewhere;
    // each name is bound to the value its thunk returns.
    for (Object[] var : global$Mnvars$Mnto$Mncreate) {
      addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply0());
    }
    // Empty in the Companion, since addComponent created everything there. Otherwise every
    // component is created first with a null init, and a second pass runs the inits, so no init
    // runs before all components exist.
    for (Object[] component : components$Mnto$Mncreate) {
      runtime.addComponentWithinRepl((Symbol) component[0], (Class<?>) component[1], (Symbol) component[2], null);
    }
    for (Object[] component : components$Mnto$Mncreate) {
      if (component[3] != null) {
        ((ModuleMethod) component[3]).apply0();
      }
    }
    // Runs last, after all inits; in the built app this sets the title.
    for (Object thunk : form$Mndo$Mnafter$Mncreation) {
      ((ModuleMethod) thunk).apply0();
    }
  }
  
  /**
   * Reads the flag on every call, so the flag must not change while $define is running.
   */
  void addComponent(Symbol container, Class<?> type, Symbol name, ModuleMethod replInit, ModuleMethod init)
    throws Throwable
  {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) {
      runtime.addComponentWithinRepl(container, type, name, replInit);
    } else {
      addToComponents(container, type, name, init);
    }
  }
  
  public void androidLogForm(Object message)
  {
    System.err.println(message);
  }
  
  public void addToFormEnvironment(Symbol name, Object object)
  {
    form$Mnenvironment.put(name, object);
  }
  
  /**
   * Unbound names give Boolean.FALSE, not null; dispatchEvent relies on this, since FALSE is never
   * a component.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * A name bound to null gives null, not defaultValue, as getOrDefault does.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return form$Mnenvironment.getOrDefault(name, defaultValue);
  }
  
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.containsKey(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    global$Mnvar$Mnenvironment.put(name, object);
  }
  
  public void addToEvents(Object component, Object event)
  {
    events$Mnto$Mnregister.add(new Object[] { component, event });
  }
  
  public void addToComponents(Object container, Object type, Object name, Object init)
  {
    components$Mnto$Mncreate.add(new Object[] { container, type, name, init });
  }
  
  public void addToGlobalVars(Object name, Object thunk)
  {
    global$Mnvars$Mnto$Mncreate.add(new Object[] { name, thunk });
  }
  
  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation.add(thunk);
  }
  
  /**
   * A null error prints "Error: " with nothing after it.
   */
  public void sendError(Object error)
  {
    System.out.println("Error: " + Objects.toString(error, ""));
  }
  
  /**
   * ex must be a Throwable or the cast throws ClassCastException; its message goes to System.err
   * and then, with a prefix, to System.out.
   */
  public void processException(Object ex)
  {
    String message = ((Throwable) ex).getMessage();
    androidLogForm(message);
    sendError(message);
  }
  
  /** Runs the handler when componentName is bound to component; a failed handler is logged and sent. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Identity test: it is false when componentName is unbound (FALSE) or bound to another object,
    // so of several registered forms only the one owning this component handles the event; for
    // example, Button1 offered as "Button3" gets false.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    } catch (Throwable ex) {
      // The message reaches System.err twice, here and in processException, and System.out once
      // through sendError.
      androidLogForm(ex.getMessage());
      processException(ex);
      return false;
    }
  }
  
  public Object lookupHandler(Object componentName, Object eventName)
  {
    // For example, ("Button1", "Click") gives the symbol Button1$Click, the key that $define
    // binds.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }
  
  static Object lambda2()
  {
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit1, "Left", Lit2);
  }
  
  static Object lambda3()
  {
    return runtime.setAndCoerceProperty$Ex(Lit3, Lit4, "Left sight line", Lit2);
  }
  
  /**
   * Each even lambda repeats the one before it, so the Companion and built-app inits set the same
   * value.
   */
  static Object lambda4()
  {
    return lambda3();
  }
  
  static Object lambda5()
  {
    return runtime.setAndCoerceProperty$Ex(Lit5, Lit4, "Tap Scan, then point the camera at the code.", Lit2);
  }
  
  static Object lambda6()
  {
    return lambda5();
  }
  
  static Object lambda7()
  {
    // Given type Lit8, so the value is passed as a number rather than turned into text.
    return runtime.setAndCoerceProperty$Ex(Lit6, Lit7, 3, Lit8);
  }
  
  static Object lambda8()
  {
    return lambda7();
  }
  
  static Object lambda9()
  {
    return runtime.setAndCoerceProperty$Ex(Lit9, Lit4, "Scan", Lit2);
  }
  
  static Object lambda10()
  {
    return lambda9();
  }
  
  static Object lambda11()
  {
    return runtime.setAndCoerceProperty$Ex(Lit10, Lit4, "Clear", Lit2);
  }
  
  static Object lambda12()
  {
    return lambda11();
  }
  
  static Object lambda13()
  {
    return runtime.setAndCoerceProperty$Ex(Lit11, Lit7, 1, Lit8);
  }
  
  static Object lambda14()
  {
    return lambda13();
  }
  
  static Object lambda15()
  {
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit4, "Last code:", Lit2);
  }
  
  static Object lambda16()
  {
    return lambda15();
  }
  
  static Object lambda17()
  {
    return runtime.setAndCoerceProperty$Ex(Lit13, Lit4, "", Lit2);
  }
  
  static Object lambda18()
  {
    return lambda17();
  }
  
  static Object lambda19()
  {
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit7, 1, Lit8);
  }
  
  static Object lambda20()
  {
    return lambda19();
  }
  
  static Object lambda21()
  {
    return runtime.setAndCoerceProperty$Ex(Lit15, Lit4, "Codes:", Lit2);
  }
  
  static Object lambda22()
  {
    return lambda21();
  }
  
  static Object lambda23()
  {
    // Starts at "0" because BarcodeScanner1$AfterScan parses this text as an int; text that is not
    // a number makes parseInt throw.
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit4, "0", Lit2);
  }
  
  static Object lambda24()
  {
    return lambda23();
  }
  
  static Object lambda25()
  {
    return runtime.setAndCoerceProperty$Ex(Lit17, Lit7, 1, Lit8);
  }
  
  static Object lambda26()
  {
    return lambda25();
  }
  
  static Object lambda27()
  {
    return runtime.setAndCoerceProperty$Ex(Lit18, Lit4, "Log:", Lit2);
  }
  
  static Object lambda28()
  {
    return lambda27();
  }
  
  static Object lambda29()
  {
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit4, "", Lit2);
  }
  
  static Object lambda30()
  {
    return lambda29();
  }
  
  public Object Button1$Click()
  {
    // Returns before any code is known; the code arrives later in BarcodeScanner1$AfterScan, and a
    // scan that fails throws out of this call.
    return runtime.callComponentMethod(Lit20, Lit23);
  }
  
  public Object Button2$Click()
  {
    // Puts the three values back to their starting text; the count goes back to "0" so the next
    // scan can parse it.
    runtime.setAndCoerceProperty$Ex(Lit13, Lit4, "", Lit2);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit4, "0", Lit2);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit4, "", Lit2);
  }
  
  /** Shows the code, counts it and puts it first in the log. */
  public Object BarcodeScanner1$AfterScan(Object result)
  {
    // result is taken as an Object and shown as text, so a value of any type is accepted.
    runtime.setAndCoerceProperty$Ex(Lit13, Lit4, result, Lit2);
    // Reads the count, adds one and writes it back as text: "0" becomes "1", then "2".
    runtime.setAndCoerceProperty$Ex(Lit16, Lit4, Integer.parseInt((String) runtime.getProperty$1(Lit16, Lit4)) + 1, Lit2);
    // Newest first, with a trailing space: scanning ABC-1 then XYZ-22 on an empty log gives "ABC-1
    // " and then "XYZ-22 ABC-1 ".
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit4, result + " " + runtime.getProperty$1(Lit19, Lit4), Lit2);
  }
}
