/*
 * Routes calls on numbered module methods either to the object held in $main or to static methods
 * of Left, choosing the target by the method's selector number and by how many arguments are
 * passed. Each arity has a pair of methods. The matchN method checks argument types, records the
 * method and its arguments in a CallContext, and returns zero or a negative code. The applyN
 * method casts the arguments, makes the call and converts the result: void calls give Values.empty
 * and boolean results become Boolean.TRUE or Boolean.FALSE. Selectors missing from a switch go to
 * ModuleBody, and $main must be set before any selector that calls through it is applied.
 */
package valvadex.ai_rossjatkin.SightLineLog_3;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Its only state is $main; every dispatch method here reads that field and none of them writes it.
 */
public class Left$frame extends ModuleBody
{
  /**
   * Receiver of every instance call below; while it is null, any selector that calls through it
   * throws NullPointerException, whereas the static Left.lambdaN selectors of apply0 still run.
   */
  Left $main;
  
  /**
   * One-argument entry point. Selectors 3 and 5 require a Symbol and turn a failed cast into
   * WrongType; the other selectors pass arg1 through without a cast. For example, selector 5 with
   * a symbol bound in the form environment returns Boolean.TRUE.
   */
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable
  {
    Object result;
    switch (moduleMethod.selector)
    {
    case 3: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        // WrongType keeps the ClassCastException as its cause and adds the procedure name and the
        // 1-based position of the bad argument.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      result = $main.lookupInFormEnvironment(symbol);
      break;
    }
    case 5: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
      }
      result = $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    // Selectors 10, 11, 1 and 12 call methods whose results are not returned, so the caller
    // receives Values.empty.
    case 10: 
      $main.addToFormDoAfterCreation(arg1);
      result = Values.empty;
      break;
    case 11: 
      $main.sendError(arg1);
      result = Values.empty;
      break;
    case 1: 
      $main.androidLogForm(arg1);
      result = Values.empty;
      break;
    // match1 admits only a Throwable for this selector; this case hands arg1 on without a cast of
    // its own.
    case 12: 
      $main.processException(arg1);
      result = Values.empty;
      break;
    // Unlike the cases just above, the value of BarcodeScanner1$AfterScan is returned unchanged.
    case 47: 
      result = $main.BarcodeScanner1$AfterScan(arg1);
      break;
    // Any selector not handled with one argument, such as 16, which appears here only in the
    // no-argument methods, is left to ModuleBody.apply1.
    default: 
      result = super.apply1(moduleMethod, arg1);
    }
    return result;
  }
  
  /**
   * Checks a one-argument call before it is applied. On success it stores arg1 in value1, the
   * method in proc and the argument count 1 in pc, then returns 0. Selectors 3, 5 and 12 test the
   * argument type first, and the tests for 3 and 5 mirror the casts in apply1.
   */
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callcontext)
  {
    int code;
    switch (moduleMethod.selector)
    {
    case 3: 
      if (!(arg1 instanceof Symbol)) {
        // Returned before callcontext is touched, so nothing is recorded for a call that was
        // rejected.
        code = -786431;
        break;
      }
      callcontext.value1 = arg1;
      callcontext.proc = moduleMethod;
      callcontext.pc = 1;
      code = 0;
      break;
    case 5: 
      if (!(arg1 instanceof Symbol)) {
        code = -786431;
        break;
      }
      callcontext.value1 = arg1;
      callcontext.proc = moduleMethod;
      callcontext.pc = 1;
      code = 0;
      break;
    // Selectors 10, 11, 1 and 47 accept any object, in line with apply1, where those cases do no
    // cast.
    case 10: 
      callcontext.value1 = arg1;
      callcontext.proc = moduleMethod;
      callcontext.pc = 1;
      code = 0;
      break;
    case 11: 
      callcontext.value1 = arg1;
      callcontext.proc = moduleMethod;
      callcontext.pc = 1;
      code = 0;
      break;
    case 1: 
      callcontext.value1 = arg1;
      callcontext.proc = moduleMethod;
      callcontext.pc = 1;
      code = 0;
      break;
    case 12: 
      if (!(arg1 instanceof Throwable)) {
        code = -786431;
        break;
      }
      callcontext.value1 = arg1;
      callcontext.proc = moduleMethod;
      callcontext.pc = 1;
      code = 0;
      break;
    case 47: 
      callcontext.value1 = arg1;
      callcontext.proc = moduleMethod;
      callcontext.pc = 1;
      code = 0;
      break;
    default: 
      code = super.match1(moduleMethod, arg1, callcontext);
    }
    return code;
  }
  
  /**
   * Two-argument entry point. Selectors 6, 3 and 2 need a Symbol as the first argument, and no
   * selector checks the second argument. Selector 3 is also handled by apply1, so
   * lookupInFormEnvironment can be reached with a symbol alone or with a symbol and a second
   * value.
   */
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable
  {
    Object result;
    switch (moduleMethod.selector)
    {
    case 6: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      $main.addToGlobalVarEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 3: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      result = $main.lookupInFormEnvironment(symbol, arg2);
      break;
    }
    case 9: 
      $main.addToGlobalVars(arg1, arg2);
      result = Values.empty;
      break;
    case 2: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      $main.addToFormEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    // The value of lookupHandler is returned as is; selectors 6, 9, 2 and 7 return Values.empty.
    case 14: 
      result = $main.lookupHandler(arg1, arg2);
      break;
    case 7: 
      $main.addToEvents(arg1, arg2);
      result = Values.empty;
      break;
    default: 
      result = super.apply2(moduleMethod, arg1, arg2);
    }
    return result;
  }
  
  /**
   * Mirrors apply2. Selectors 6, 3 and 2 return -786431 when arg1 is not a Symbol, and the rest
   * accept any pair. On success value1 and value2 hold the arguments and pc is 2.
   */
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callcontext)
  {
    int code;
    switch (moduleMethod.selector)
    {
    case 6: 
      if (!(arg1 instanceof Symbol)) {
        code = -786431;
        break;
      }
      callcontext.value1 = arg1;
      callcontext.value2 = arg2;
      callcontext.proc = moduleMethod;
      callcontext.pc = 2;
      code = 0;
      break;
    case 3: 
      if (!(arg1 instanceof Symbol)) {
        code = -786431;
        break;
      }
      callcontext.value1 = arg1;
      callcontext.value2 = arg2;
      callcontext.proc = moduleMethod;
      callcontext.pc = 2;
      code = 0;
      break;
    case 9: 
      callcontext.value1 = arg1;
      callcontext.value2 = arg2;
      callcontext.proc = moduleMethod;
      callcontext.pc = 2;
      code = 0;
      break;
    case 2: 
      if (!(arg1 instanceof Symbol)) {
        code = -786431;
        break;
      }
      callcontext.value1 = arg1;
      callcontext.value2 = arg2;
      callcontext.proc = moduleMethod;
      callcontext.pc = 2;
      code = 0;
      break;
    case 14: 
      callcontext.value1 = arg1;
      callcontext.value2 = arg2;
      callcontext.proc = moduleMethod;
      callcontext.pc = 2;
      code = 0;
      break;
    case 7: 
      callcontext.value1 = arg1;
      callcontext.value2 = arg2;
      callcontext.proc = moduleMethod;
      callcontext.pc = 2;
      code = 0;
      break;
    default: 
      code = super.match2(moduleMethod, arg1, arg2, callcontext);
    }
    return code;
  }
  
  /**
   * Four-argument entry point. Selector 8 forwards all four values to addToComponents without
   * checks. Selector 13 casts its arguments in order to Component, String, String and Object[],
   * and the first failing cast raises WrongType with that argument's position. So a bad third
   * argument reports position 3 even when the fourth is also wrong.
   */
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    Object result;
    switch (moduleMethod.selector)
    {
    case 8: 
      $main.addToComponents(arg1, arg2, arg3, arg4);
      result = Values.empty;
      break;
    case 13: 
    {
      Component component;
      try {
        component = (Component) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try {
        componentName = (String) arg2;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try {
        eventName = (String) arg3;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try {
        args = (Object[]) arg4;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The boolean from dispatchEvent is boxed into one of the shared Boolean constants.
      result = $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    default: 
      result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
    return result;
  }
  
  /**
   * For selector 13 the type checks run in argument order and stop at the first mismatch,
   * returning -786431, -786430, -786429 or -786428 for arguments 1 to 4. Values stored before the
   * failure stay in callcontext: a bad arg3 leaves value1 and value2 set but proc and pc
   * unchanged.
   */
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callcontext)
  {
    int code;
    switch (moduleMethod.selector)
    {
    case 8: 
      callcontext.value1 = arg1;
      callcontext.value2 = arg2;
      callcontext.value3 = arg3;
      callcontext.value4 = arg4;
      callcontext.proc = moduleMethod;
      callcontext.pc = 4;
      code = 0;
      break;
    case 13: 
      if (!(arg1 instanceof Component)) {
        code = -786431;
        break;
      }
      callcontext.value1 = arg1;
      if (!(arg2 instanceof String)) {
        code = -786430;
        break;
      }
      callcontext.value2 = arg2;
      if (!(arg3 instanceof String)) {
        code = -786429;
        break;
      }
      callcontext.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        code = -786428;
        break;
      }
      callcontext.value4 = arg4;
      callcontext.proc = moduleMethod;
      callcontext.pc = 4;
      code = 0;
      break;
    default: 
      code = super.match4(moduleMethod, arg1, arg2, arg3, arg4, callcontext);
    }
    return code;
  }
  
  /**
   * No-argument entry point. Selector 16 runs $main.$define and returns Values.empty, and 44 and
   * 37 call click methods on $main. Every other listed selector returns the value of a static
   * Left.lambdaN, so those selectors do not need $main. The cases are not in numeric order, but
   * each selector appears once, so the order does not change the outcome.
   */
  public Object apply0(ModuleMethod moduleMethod)
    throws Throwable
  {
    Object result;
    switch (moduleMethod.selector)
    {
    case 16: 
      $main.$define();
      result = Values.empty;
      break;
    case 46: 
      result = Left.lambda30();
      break;
    case 45: 
      result = Left.lambda29();
      break;
    case 44: 
      result = $main.Button2$Click();
      break;
    case 43: 
      result = Left.lambda28();
      break;
    case 42: 
      result = Left.lambda27();
      break;
    case 41: 
      result = Left.lambda26();
      break;
    case 15: 
      result = Left.lambda2();
      break;
    case 17: 
      result = Left.lambda3();
      break;
    case 18: 
      result = Left.lambda4();
      break;
    case 40: 
      result = Left.lambda25();
      break;
    case 39: 
      result = Left.lambda24();
      break;
    case 38: 
      result = Left.lambda23();
      break;
    case 19: 
      result = Left.lambda5();
      break;
    case 20: 
      result = Left.lambda6();
      break;
    case 21: 
      result = Left.lambda7();
      break;
    case 22: 
      result = Left.lambda8();
      break;
    case 23: 
      result = Left.lambda9();
      break;
    case 37: 
      result = $main.Button1$Click();
      break;
    case 24: 
      result = Left.lambda10();
      break;
    case 25: 
      result = Left.lambda11();
      break;
    case 26: 
      result = Left.lambda12();
      break;
    case 27: 
      result = Left.lambda13();
      break;
    case 36: 
      result = Left.lambda22();
      break;
    case 28: 
      result = Left.lambda14();
      break;
    case 29: 
      result = Left.lambda15();
      break;
    case 30: 
      result = Left.lambda16();
      break;
    case 31: 
      result = Left.lambda17();
      break;
    case 32: 
      result = Left.lambda18();
      break;
    case 33: 
      result = Left.lambda19();
      break;
    case 34: 
      result = Left.lambda20();
      break;
    case 35: 
      result = Left.lambda21();
      break;
    default: 
      result = super.apply0(moduleMethod);
    }
    return result;
  }
  
  /**
   * Accepts every selector handled by apply0 without checks, since there are no arguments,
   * recording the method with pc 0 and returning 0. Its case list must stay in step with apply0,
   * or a selector could match here and then fall to the superclass when applied.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callcontext)
  {
    int code;
    switch (moduleMethod.selector)
    {
    case 16: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 46: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 45: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 44: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 43: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 42: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 41: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 15: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 17: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 18: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 40: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 39: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 38: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 19: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 20: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 21: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 22: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 23: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 37: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 24: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 25: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 26: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 27: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 36: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 28: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 29: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 30: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 31: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 32: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 33: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 34: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    case 35: 
      callcontext.proc = moduleMethod;
      callcontext.pc = 0;
      code = 0;
      break;
    // Selectors not listed here are left to ModuleBody.match0.
    default: 
      code = super.match0(moduleMethod, callcontext);
    }
    return code;
  }
}
