/*
 * Drives Left without a phone: open feeds the codes the scanner will read, builds the screen and
 * runs onCreate, and the tests compare the screen's text or the printed output. Form's active form
 * and EventDispatcher's registrations are static, so every open adds three registrations that
 * stay, and the identity check in Left.dispatchEvent keeps older screens from handling the events
 * of newer ones.
 */
package valvadex.ai_rossjatkin.SightLineLog_3;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import org.junit.Test;

public class LeftTest
{
  static Left open(String codes) throws Throwable
  {
    // Set before onCreate so each DoScan reads the next line; an empty string makes every scan
    // fail.
    Form.input = new BufferedReader(new StringReader(codes));
    Left left = new Left();
    left.onCreate();
    return left;
  }

  static Button button(Left left, String name)
  {
    return (Button) left.lookupInFormEnvironment(Symbol.valueOf(name));
  }

  @Test
  public void opensTheSameInTheCompanion() throws Throwable
  {
    // The title, then one line per top-level component; an arrangement joins its children with a
    // space, so an empty label leaves a trailing space.
    String screen = "Left\nLeft sight line\nTap Scan, then point the camera at the code.\n[Scan] [Clear]\n"
        + "Last code: \nCodes: 0\nLog: \n";
    assertEquals(screen, open("").toString());
    // The flag is static, so it is put back in finally; otherwise later tests would open in
    // Companion mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = true;
    try {
      assertEquals(screen, open("").toString());
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = false;
    }
  }

  @Test
  public void scansTwiceThenClears() throws Throwable
  {
    Left left = open("ABC-1\nXYZ-22\n");
    // One scan goes through the dispatcher and one through a tap; both reach Button1$Click.
    assertTrue(EventDispatcher.dispatchEvent(button(left, "Button1"), "Click"));
    button(left, "Button1").Click();
    assertTrue(left.toString().endsWith("Last code: XYZ-22\nCodes: 2\nLog: XYZ-22 ABC-1 \n"));
    button(left, "Button2").Click();
    assertTrue(left.toString().endsWith("Last code: \nCodes: 0\nLog: \n"));
  }

  @Test
  public void scanWithNoCodeSendsTheError() throws Throwable
  {
    Left left = open("");
    String before = left.toString();
    PrintStream out = System.out;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    System.setOut(new PrintStream(shown));
    try {
      assertFalse(EventDispatcher.dispatchEvent(button(left, "Button1"), "Click"));
      left.process$Mnexception.applyN(new Object[] { new IllegalStateException("No code was seen") });
    } finally {
      System.setOut(out);
    }
    // Printed once by the failed dispatch and once by the direct process$Mnexception call.
    assertEquals("Error: No code was seen\n".repeat(2), shown.toString());
    assertEquals(before, left.toString());
  }

  @Test
  public void schemeCallsTakeSymbols() throws Throwable
  {
    Left left = open("");
    Symbol x = Symbol.valueOf("x");
    left.add$Mnto$Mnform$Mnenvironment.applyN(new Object[] { x, 7 });
    assertEquals(7, left.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] { x }));
    // Two arguments: the second is the default returned for the unbound y.
    assertEquals(0, left.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] { Symbol.valueOf("y"), 0 }));
    assertEquals(true, left.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] { x }));
    try {
      // A String, not a Symbol, is rejected as argument 1.
      left.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] { "x" });
      fail();
    } catch (WrongType e) {
      assertTrue(e.getMessage().startsWith("Argument #1 (x) to 'lookup-in-form-environment'"));
    }
  }

  @Test
  public void dispatchEventRefusesOtherNames() throws Throwable
  {
    Left left = open("ABC-1\n");
    // Button3 is unbound, and Button1 is bound to the other button, so neither call runs a handler
    // and no code is read.
    assertFalse(left.dispatchEvent(button(left, "Button1"), "Button3", "Click", null));
    assertFalse(left.dispatchEvent(button(left, "Button2"), "Button1", "Click", null));
    assertTrue(left.toString().endsWith("Codes: 0\nLog: \n"));
    assertEquals(true, left.dispatchEvent.applyN(new Object[] { button(left, "Button1"), "Button1", "Click", new Object[0] }));
    assertTrue(left.toString().endsWith("Codes: 1\nLog: ABC-1 \n"));
  }
}
