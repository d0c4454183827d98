package com.google.appinventor.components.runtime;

import android.widget.Toast;

/**
 * Stand-in for the App Inventor runtime's Notifier (no registry reached here serves it): shows an
 * alert as an Android Toast.
 */
public class Notifier implements Component
{
  private final Form container;
  /**
   * Starts at 0, a short alert; App Inventor's Notifier defaults to a long one.
   */
  private int notifierLength;

  public Notifier(Form container)
  {
    this.container = container;
  }

  /** 0 for a short alert, 1 for a long one. */
  public void NotifierLength(int length)
  {
    notifierLength = length;
  }

  public void ShowAlert(String notice)
  {
    Toast.makeText(container, notice, notifierLength == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
  }
}
