package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the App Inventor runtime's EventDispatcher, which no registry reached here serves:
 * it holds the events that each screen handles and hands a raised event to the screen's
 * dispatchEvent under each component name registered for it.
 */
public final class EventDispatcher
{
  private static final Map<Form, List<String[]>> registrations = new WeakHashMap<>();

  private EventDispatcher()
  {
  }

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.computeIfAbsent(form, key -> new ArrayList<>()).add(new String[] {componentName, eventName});
  }

  /** Raises an event of a component on its screen; answers whether a handler took it. */
  public static boolean dispatchEvent(Form form, Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (String[] registration : registrations.getOrDefault(form, Collections.emptyList()))
      if (registration[1].equals(eventName))
        handled |= form.dispatchEvent(component, registration[0], eventName, args);
    return handled;
  }
}
