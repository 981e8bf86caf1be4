// Stand-in for App Inventor's YAIL runtime: the active form's components, called by name;
// $Stthis$Mnis$Mnthe$Mnrepl$St is true while the screen runs live in the Companion.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class runtime
{
  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = false;

  public static Object setAndCoerceProperty$Ex(Symbol component, Symbol property, Object value, Symbol type)
  {
    // App Inventor's runtime coerces values to each declared type and reports values that fail;
    // here only "text" is converted, with String.valueOf, and other values pass unchanged.
    return invoke(component, property, type == Symbol.valueOf("text") ? String.valueOf(value) : value);
  }

  public static Object getProperty$1(Symbol component, Symbol property)
  {
    return invoke(component, property);
  }

  public static Object callComponentMethod(Symbol component, Symbol method)
  {
    return invoke(component, method);
  }

  public static Object addComponentWithinRepl(Symbol container, Class<?> type, Symbol name, ModuleMethod init)
    throws Throwable
  {
    Form form = Form.getActiveForm();
    Object component = type.getConstructor(ComponentContainer.class).newInstance(form.lookupInFormEnvironment(container));
    form.addToFormEnvironment(name, component);
    return init == null ? component : init.apply0();
  }

  private static Object invoke(Symbol component, Symbol member, Object... args)
  {
    Object target = Form.getActiveForm().lookupInFormEnvironment(component);
    try {
      for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(member.toString()) && method.getParameterCount() == args.length) {
          Object result = method.invoke(target, args);
          return result == null ? Values.empty : result;
        }
      }
      throw new NoSuchMethodException(component + "." + member);
    } catch (ReflectiveOperationException e) {
      Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
      throw cause instanceof RuntimeException failure ? failure : new RuntimeException(cause);
    }
  }
}
