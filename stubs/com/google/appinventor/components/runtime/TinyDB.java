package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the App Inventor runtime's TinyDB (no registry reached here serves it): values kept
 * by tag as JSON in Android's preferences, so they last from one run of the app to the next.
 */
public class TinyDB implements Component
{
  private final Form container;
  private SharedPreferences preferences;

  public TinyDB(Form container)
  {
    this.container = container;
    Namespace("TinyDB1");
  }

  public void Namespace(String namespace)
  {
    preferences = container.getSharedPreferences(namespace, Context.MODE_PRIVATE);
  }

  public void StoreValue(String tag, Object valueToStore)
  {
    // Keeps the value inside a one-element JSON array; App Inventor's TinyDB keeps the value's own
    // JSON, so it would read this entry back as a list.
    preferences.edit().putString(tag, new JSONArray().put(JSONObject.wrap(valueToStore)).toString()).apply();
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException
  {
    String stored = preferences.getString(tag, null);
    return stored == null ? valueIfTagNotThere : fromJson(new JSONArray(stored).get(0));
  }

  /** JSON arrays come back as lists. */
  private static Object fromJson(Object json) throws JSONException
  {
    if (!(json instanceof JSONArray))
      return json;
    JSONArray array = (JSONArray) json;
    List<Object> list = new ArrayList<>();
    for (int i = 0; i < array.length(); i++)
      list.add(fromJson(array.get(i)));
    return list;
  }
}
