package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the App Inventor runtime's visible components, which no registry reached here
 * serves: a component shown as an Android TextView (a Button is one too) on its screen, with the
 * properties that the screens set.
 */
public abstract class AndroidViewComponent implements Component
{
  /** A width or height as App Inventor gives it: automatic, or filling its container. */
  public static final int LENGTH_PREFERRED = -1;
  public static final int LENGTH_FILL_PARENT = -2;

  private static final int[] GRAVITIES = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};

  protected final TextView view;

  AndroidViewComponent(Form container, TextView view)
  {
    this.view = view;
    container.$add(view);
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  public void FontSize(float size)
  {
    view.setTextSize(size);
  }

  public void FontBold(boolean bold)
  {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void TextColor(int argb)
  {
    view.setTextColor(argb);
  }

  public void BackgroundColor(int argb)
  {
    view.setBackgroundColor(argb);
  }

  public void Width(int width)
  {
    // Any other negative length, such as an App Inventor percentage, reaches Android unchanged
    // here, whereas App Inventor's own component turns a percentage into a share of the screen.
    view.getLayoutParams().width = length(width);
    view.requestLayout();
  }

  public void Height(int height)
  {
    view.getLayoutParams().height = length(height);
    view.requestLayout();
  }

  /** A length in pixels, or LENGTH_PREFERRED, or LENGTH_FILL_PARENT, as Android's layout takes it. */
  private static int length(int length)
  {
    return length == LENGTH_FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT
        : length == LENGTH_PREFERRED ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
  }

  /** 0 left, 1 centre, 2 right. */
  public void TextAlignment(int alignment)
  {
    view.setGravity(GRAVITIES[alignment]);
  }
}
