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
  /** Width as App Inventor gives it: automatic, or filling its container. */
  public static final int LENGTH_PREFERRED = -1;
  public static final int LENGTH_FILL_PARENT = -2;

  private static final int[] GRAVITIES = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};

  protected final Form container;
  protected final TextView view;

  AndroidViewComponent(Form container, TextView view)
  {
    this.container = container;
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

  /** Pixels, or LENGTH_PREFERRED, or LENGTH_FILL_PARENT. */
  public void Width(int width)
  {
    view.getLayoutParams().width = width == LENGTH_FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT
        : width == LENGTH_PREFERRED ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
    view.requestLayout();
  }

  /** 0 left, 1 centre, 2 right. */
  public void TextAlignment(int alignment)
  {
    view.setGravity(GRAVITIES[alignment]);
  }
}
