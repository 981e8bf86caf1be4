// Stand-in for App Inventor's HorizontalArrangement: its components on one line (no
// alignment: that only moves things on a real screen).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class HorizontalArrangement implements Component, ComponentContainer
{
  final List<Component> components = new ArrayList<>();

  public HorizontalArrangement(ComponentContainer container)
  {
    container.$add(this);
  }

  public void AlignHorizontal(int alignment)
  {
  }

  public void $add(Component component)
  {
    components.add(component);
  }

  public String toString()
  {
    StringBuilder text = new StringBuilder();
    components.forEach(component -> text.append(text.length() > 0 ? " " : "").append(component));
    return text.toString();
  }
}
