package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the App Inventor runtime's Form, which no registry reached here serves: a screen is
 * an Android Activity that lays its components out from top to bottom. On creation it runs the
 * screen's $define(), then raises the screen's Initialize event.
 */
public abstract class Form extends Activity implements Component
{
  /** A component that started an activity for a result and takes that result. */
  public interface ActivityResultListener
  {
    void resultReturned(int requestCode, int resultCode, Intent data);
  }

  private LinearLayout layout;
  private final List<ActivityResultListener> resultListeners = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    try
    {
      $define();
    }
    catch (Throwable e)
    {
      throw new IllegalStateException("the screen could not be defined", e);
    }
    EventDispatcher.dispatchEvent(this, this, "Initialize");
  }

  public abstract void $define() throws Throwable;

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  void $add(View view)
  {
    layout.addView(view);
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  /** Answers the request code under which the listener takes its results. */
  int registerForActivityResult(ActivityResultListener listener)
  {
    resultListeners.add(listener);
    return resultListeners.size();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (requestCode >= 1 && requestCode <= resultListeners.size())
      resultListeners.get(requestCode - 1).resultReturned(requestCode, resultCode, data);
  }
}
