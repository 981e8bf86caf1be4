// Stand-in for App Inventor's ComponentContainer: what a component is created in.
package com.google.appinventor.components.runtime;

public interface ComponentContainer
{
  void $add(Component component);
}
