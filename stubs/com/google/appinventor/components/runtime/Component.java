package com.google.appinventor.components.runtime;

/**
 * Stand-in for the App Inventor runtime's Component, which no registry reached here serves: what a
 * screen and each of its components is, and what raises events.
 */
public interface Component
{
}
