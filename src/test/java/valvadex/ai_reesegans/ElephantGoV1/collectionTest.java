/*
 * Drives the collection screen under Robolectric and answers each scan request itself, in place of
 * the scanner app. A scan presses the scan button and then returns the code as that app's result,
 * which the screen then handles. Saving is checked by opening a second screen and reading what it
 * shows from the stored data.
 */
package valvadex.ai_reesegans.ElephantGoV1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class collectionTest
{
  /**
   * Each test gets its own instance and so a new screen; Robolectric gives each test a fresh
   * application, so stored data starts empty every time.
   */
  private final collection screen = open();

  private static collection open()
  {
    return Robolectric.buildActivity(collection.class).setup().get();
  }

  /** What the screen shows of the collection: each elephant, then the count. */
  private static List<String> shown(collection screen)
  {
    // Only the first two views, the elephant list and the count, which both sit above the buttons.
    return Screens.texts(screen).subList(0, 2);
  }

  /** Presses the scan button and answers, as the scanner app would, with the code scanned. */
  private static void scan(collection screen, String code)
  {
    Screens.click(screen, "Scan a barcode");
    ShadowActivity shadow = Shadows.shadowOf(screen);
    // The press must have started a request, or getNextStartedActivityForResult gives null;
    // receiveResult returns the request with RESULT_OK and the code under SCAN_RESULT, which Form
    // hands to the scanner's resultReturned and so on to AfterScan.
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().putExtra("SCAN_RESULT", code));
  }

  @Test
  public void opensShowingTheCollection()
  {
    assertEquals("My elephants", screen.getTitle().toString());
    assertEquals(Arrays.asList("Tembo: not yet found\nJumbo: not yet found\nKibo: not yet found\nNala: not yet found",
        "0 of 4 elephants collected"), shown(screen));
    assertEquals(Arrays.asList("Reset collection", "Scan a barcode", "Home"), Screens.texts(screen).subList(2, 5));
  }

  @Test
  public void scanButtonAsksTheScannerAppForAScan()
  {
    Screens.click(screen, "Scan a barcode");
    ShadowActivity.IntentForResult request = Shadows.shadowOf(screen).getNextStartedActivityForResult();
    assertEquals("com.google.zxing.client.android.SCAN", request.intent.getAction());
  }

  @Test
  public void scannedElephantIsCollectedSavedAndShown()
  {
    scan(screen, "Kibo");
    List<String> expected = Arrays.asList(
        "Tembo: not yet found\nJumbo: not yet found\nKibo: collected\nNala: not yet found", "1 of 4 elephants collected");
    assertEquals(expected, shown(screen));
    // A second screen built from the stored data shows the same, so the scan was saved and not
    // only displayed.
    assertEquals(expected, shown(open()));
  }

  @Test
  public void unknownOrRepeatedCodeIsRefusedWithAnAlert()
  {
    scan(screen, "Nala");
    scan(screen, "Dumbo");
    assertEquals("No elephant has this barcode: Dumbo", ShadowToast.getTextOfLatestToast());
    scan(screen, "Nala");
    assertEquals("Already in your collection: Nala", ShadowToast.getTextOfLatestToast());
    // Neither the unknown code nor the repeat changed anything: the count stays at the one Nala,
    // both stored and shown.
    assertEquals("1 of 4 elephants collected", shown(open()).get(1));
    assertEquals("1 of 4 elephants collected", shown(screen).get(1));
  }

  @Test
  public void resetEmptiesTheCollection()
  {
    scan(screen, "Tembo");
    Screens.click(screen, "Reset collection");
    assertEquals("0 of 4 elephants collected", shown(screen).get(1));
    assertEquals("0 of 4 elephants collected", shown(open()).get(1));
  }

  @Test
  public void homeClosesTheScreen()
  {
    Screens.click(screen, "Home");
    assertTrue(screen.isFinishing());
  }
}
