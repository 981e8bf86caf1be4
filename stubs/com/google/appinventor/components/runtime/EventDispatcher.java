// Stand-in for App Inventor's EventDispatcher: offers an event to the forms that asked for it
// until one handles it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher
{
  private record Registration(Form form, String componentName, String eventName)
  {
  }

  private static final List<Registration> registrations = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.add(new Registration(form, componentName, eventName));
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    for (Registration registration : registrations) {
      if (registration.eventName.equals(eventName)
          && registration.form.dispatchEvent(component, registration.componentName, eventName, args)) {
        return true;
      }
    }
    return false;
  }
}
