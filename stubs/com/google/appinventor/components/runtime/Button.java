package com.google.appinventor.components.runtime;

/**
 * Stand-in for the App Inventor runtime's Button (no registry reached here serves it): a button
 * whose press raises its Click event.
 */
public class Button extends AndroidViewComponent
{
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(pressed -> EventDispatcher.dispatchEvent(container, this, "Click"));
  }
}
