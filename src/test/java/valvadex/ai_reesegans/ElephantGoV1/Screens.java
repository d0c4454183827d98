/*
 * Reads a running screen's components so that the tests and Start can read their texts and press a
 * button by its text.
 */
package valvadex.ai_reesegans.ElephantGoV1;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/** What a running screen shows, and a press on one of its buttons, for the start and the tests. */
class Screens
{
  /** The views of the screen's components, from top to bottom. */
  static List<TextView> views(Activity screen)
  {
    // Child 0 of the content frame is the layout that Form.onCreate sets; every child is cast to
    // TextView, so a view of another type would throw.
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    List<TextView> views = new ArrayList<>();
    for (int i = 0; i < layout.getChildCount(); i++)
      views.add((TextView) layout.getChildAt(i));
    return views;
  }

  static List<String> texts(Activity screen)
  {
    List<String> texts = new ArrayList<>();
    for (TextView view : views(screen))
      texts.add(view.getText().toString());
    return texts;
  }

  static void click(Activity screen, String text)
  {
    // Presses each view whose text matches exactly: none if no text matches, and every one if
    // several share the text.
    for (TextView view : views(screen))
      if (view.getText().toString().equals(text))
        view.performClick();
  }
}
