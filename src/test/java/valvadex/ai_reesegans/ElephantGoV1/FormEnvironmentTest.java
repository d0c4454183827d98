/*
 * Checks on both screens, built and set up by Robolectric, that the form-environment procedures
 * work when applied through their ModuleMethods, that arguments of the wrong type are refused with
 * WrongType, that an event sent with a mismatched component is ignored, and that a throwing
 * handler is reported by a toast while the screen stays open.
 */
package valvadex.ai_reesegans.ElephantGoV1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The form environment of both screens, applied through its procedures and so through the frames. */
@RunWith(RobolectricTestRunner.class)
public class FormEnvironmentTest
{
  /** Each screen, with the name of its home button. */
  private final Object[][] screens = {
      {Robolectric.buildActivity(RHoKJr.class).setup().get(), "HomeButton"},
      {Robolectric.buildActivity(collection.class).setup().get(), "Home_Button"}};

  /**
   * Reads a public field by reflection, the same getField lookup $define uses to fill component
   * fields.
   */
  private static Object field(Form screen, String name) throws Exception
  {
    return screen.getClass().getField(name).get(screen);
  }

  private static ModuleMethod procedure(Form screen, String name) throws Exception
  {
    return (ModuleMethod) field(screen, name);
  }

  @Test
  public void proceduresAppliedWithGoodArgumentsReachTheScreen() throws Throwable
  {
    Symbol name = Symbol.valueOf("bound");
    for (Object[] each : screens)
    {
      Form screen = (Form) each[0];
      procedure(screen, "add$Mnto$Mnform$Mnenvironment").apply2(name, "value");
      assertEquals("value", procedure(screen, "lookup$Mnin$Mnform$Mnenvironment").apply1(name));
      assertEquals("default", procedure(screen, "lookup$Mnin$Mnform$Mnenvironment").apply2(Symbol.valueOf("unbound"), "default"));
      assertEquals(Boolean.TRUE, procedure(screen, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(name));
      // Each screen is bound under its simple class name, so this Initialize passes the identity
      // check and its handler runs, giving TRUE.
      assertEquals(Boolean.TRUE, procedure(screen, "dispatchEvent")
          .apply4(screen, screen.getClass().getSimpleName(), "Initialize", new Object[0]));
      // processException shows only the message, so the latest toast is exactly reported.
      procedure(screen, "process$Mnexception").apply1(new IllegalStateException("reported"));
      assertEquals("reported", ShadowToast.getTextOfLatestToast());
    }
  }

  @Test
  public void argumentsOfTheWrongTypeAreRefused() throws Throwable
  {
    for (Object[] each : screens)
    {
      Form screen = (Form) each[0];
      // A String where a Symbol is expected is refused, and the message names the argument by its
      // position.
      WrongType first = assertThrows(WrongType.class,
          () -> procedure(screen, "lookup$Mnin$Mnform$Mnenvironment").apply1("not a symbol"));
      assertTrue(first.getMessage(), first.getMessage().startsWith("Argument #1 (not a symbol)"));
      WrongType fourth = assertThrows(WrongType.class,
          () -> procedure(screen, "dispatchEvent").apply4(screen, "screen", "Initialize", "no arguments"));
      assertTrue(fourth.getMessage(), fourth.getMessage().startsWith("Argument #4"));
    }
  }

  @Test
  public void eventForANameBoundToAnotherComponentIsNotHandled() throws Throwable
  {
    for (Object[] each : screens)
    {
      Form screen = (Form) each[0];
      // The screen itself is sent under the home button's name, so the identity check fails, the
      // Click handler never runs and the screen is not finishing.
      assertEquals(Boolean.FALSE, procedure(screen, "dispatchEvent").apply4(screen, each[1], "Click", new Object[0]));
      assertFalse(screen.isFinishing());
    }
  }

  @Test
  public void handlerThatThrowsIsReportedAndTheScreenGoesOn() throws Throwable
  {
    for (Object[] each : screens)
    {
      Form screen = (Form) each[0];
      Object home = field(screen, (String) each[1]);
      // The real button passes the identity check, but its zero-argument Click handler throws when
      // given one argument; dispatchEvent catches this, shows the message and returns FALSE before
      // finish can run.
      assertEquals(Boolean.FALSE, procedure(screen, "dispatchEvent").apply4(home, each[1], "Click", new Object[] {"extra"}));
      assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("wrong number of arguments"));
      assertFalse(screen.isFinishing());
    }
  }
}
