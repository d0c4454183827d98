package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** Stand-in for the App Inventor runtime's Label (no registry reached here serves it): a text. */
public class Label extends AndroidViewComponent
{
  public Label(Form container)
  {
    super(container, new TextView(container));
  }
}
