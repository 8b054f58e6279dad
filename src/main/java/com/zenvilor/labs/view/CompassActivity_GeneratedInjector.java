package com.zenvilor.labs.view;

/**
 * Single hook through which CompassActivity receives its injected fields.
 */
public interface CompassActivity_GeneratedInjector {
  void injectCompassActivity(CompassActivity compassActivity);
}
