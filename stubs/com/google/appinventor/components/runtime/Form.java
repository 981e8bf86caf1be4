// Stand-in for App Inventor's Form: a screen, printed as text. main plays the phone: it opens the
// screen args[0] (with --companion, as the Companion does); each line of input taps its button.
package com.google.appinventor.components.runtime;

import com.google.youngandroid.runtime;
import gnu.mapping.Symbol;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public abstract class Form implements Component, ComponentContainer
{
  public static BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
  private static Form activeForm;
  final List<Component> components = new ArrayList<>();
  private String title = "";

  public abstract void $define() throws Throwable;

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  public static Form getActiveForm()
  {
    return activeForm;
  }

  /**
   * Unlike App Inventor's Form, an Android Activity whose onCreate takes a Bundle, this one takes
   * nothing and only sets the active form and runs $define.
   */
  public void onCreate() throws Throwable
  {
    activeForm = this;
    $define();
  }

  public void Title(String title)
  {
    this.title = title;
  }

  public void $add(Component component)
  {
    components.add(component);
  }

  public String toString()
  {
    StringBuilder text = new StringBuilder(title).append('\n');
    components.forEach(component -> text.append(component).append('\n'));
    return text.toString();
  }

  public static void main(String[] args) throws Throwable
  {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = List.of(args).contains("--companion");
    Form form = (Form) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    form.onCreate();
    System.out.println(form);
    for (String line; (line = input.readLine()) != null; System.out.println(form)) {
      tap(form.components, line);
    }
  }

  private static void tap(List<Component> components, String text)
  {
    for (Component component : components) {
      if (component instanceof HorizontalArrangement arrangement) {
        tap(arrangement.components, text);
      } else if (component instanceof Button button && button.Text().equals(text)) {
        button.Click();
      }
    }
  }
}
