// Stand-in for App Inventor's Button: a Label printed as [text]; Click() is a tap.
package com.google.appinventor.components.runtime;

public class Button extends Label
{
  public Button(ComponentContainer container)
  {
    super(container);
  }

  public void Click()
  {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public String toString()
  {
    return "[" + Text() + "]";
  }
}
