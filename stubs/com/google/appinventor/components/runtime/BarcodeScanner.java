// Stand-in for App Inventor's BarcodeScanner: the camera is not here, so the code it sees is the
// next line of the start's input (Form.input).
package com.google.appinventor.components.runtime;

import java.io.IOException;

public class BarcodeScanner implements Component
{
  public BarcodeScanner(ComponentContainer container)
  {
  }

  public void DoScan() throws IOException
  {
    String code = Form.input.readLine();
    if (code == null) {
      throw new IllegalStateException("No code was seen");
    }
    AfterScan(code);
  }

  public void AfterScan(String result)
  {
    EventDispatcher.dispatchEvent(this, "AfterScan", result);
  }
}
