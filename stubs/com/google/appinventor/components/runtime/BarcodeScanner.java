package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the App Inventor runtime's BarcodeScanner (no registry reached here serves it): asks
 * a scanner app for a scan with an intent for result, and raises AfterScan with the text scanned.
 * The scanner app is a device's and is not here: under Robolectric a run answers the intent.
 */
public class BarcodeScanner implements Component, Form.ActivityResultListener
{
  private static final String SCAN_INTENT = "com.google.zxing.client.android.SCAN";
  private static final String SCAN_RESULT = "SCAN_RESULT";

  private final Form container;
  private int requestCode;

  public BarcodeScanner(Form container)
  {
    this.container = container;
  }

  public void DoScan()
  {
    if (requestCode == 0)
      requestCode = container.registerForActivityResult(this);
    // This always asks an outside scanner app, unlike App Inventor's component, which scans in-app
    // when UseExternalScanner is false.
    container.startActivityForResult(new Intent(SCAN_INTENT), requestCode);
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data)
  {
    if (resultCode == Activity.RESULT_OK)
      EventDispatcher.dispatchEvent(container, this, "AfterScan", data.getStringExtra(SCAN_RESULT));
  }
}
