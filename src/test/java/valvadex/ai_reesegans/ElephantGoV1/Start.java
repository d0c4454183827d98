/*
 * Builds each of the two screens in turn, as Android would start it, and prints its class name,
 * its title, and each component's view class and text. Line breaks are written as " | " so that
 * each component stays on one line. It asserts nothing, so it passes unless a screen fails to
 * build.
 */
package valvadex.ai_reesegans.ElephantGoV1;

import android.app.Activity;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts each screen under Robolectric as Android starts it and prints what it shows:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  @Test
  public void start()
  {
    for (Class<? extends Activity> screen : Arrays.asList(RHoKJr.class, collection.class))
    {
      Activity activity = Robolectric.buildActivity(screen).setup().get();
      System.out.println(screen.getSimpleName() + " screen, titled \"" + activity.getTitle() + "\":");
      for (TextView view : Screens.views(activity))
        System.out.println("  " + view.getClass().getSimpleName() + ": " + view.getText().toString().replace("\n", " | "));
    }
  }
}
