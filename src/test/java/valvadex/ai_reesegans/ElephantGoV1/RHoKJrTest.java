/*
 * Starts the RHoKJr screen under Robolectric and checks its title, its text and its two buttons,
 * and that either button ends the screen.
 */
package valvadex.ai_reesegans.ElephantGoV1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RHoKJrTest
{
  /**
   * JUnit makes a new instance for each test, so each test gets a freshly built screen; setup()
   * takes it through creation to resume, by which time Form.onCreate has raised Initialize.
   */
  private final RHoKJr screen = Robolectric.buildActivity(RHoKJr.class).setup().get();

  @Test
  public void opensWithTheAboutTextThatInitializeSetsAndTwoButtons()
  {
    List<String> texts = Screens.texts(screen);
    assertEquals("About", screen.getTitle().toString());
    assertTrue(texts.get(0), texts.get(0).startsWith("Find the elephants around you"));
    assertEquals(Arrays.asList("Back", "Home"), texts.subList(1, 3));
  }

  @Test
  public void backClosesTheScreen()
  {
    Screens.click(screen, "Back");
    assertTrue(screen.isFinishing());
  }

  @Test
  public void homeClosesTheScreen()
  {
    Screens.click(screen, "Home");
    assertTrue(screen.isFinishing());
  }
}
