/*
 * Supplies ExtendedSettingsReducer objects, which need no dependencies. create returns one shared
 * factory kept in a holder class, while get and newInstance build a new reducer on each call.
 */
package com.evdano.mobile.pos.view.settings.extended.feature;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtendedSettingsReducer_Factory implements Factory<ExtendedSettingsReducer> {
  @Override
  public ExtendedSettingsReducer get() {
    return newInstance();
  }

  public static ExtendedSettingsReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtendedSettingsReducer newInstance() {
    return new ExtendedSettingsReducer();
  }

  // The JVM initialises this holder class on first access in create. Class initialisation makes
  // that single creation of INSTANCE thread-safe.
  private static final class InstanceHolder {
    static final ExtendedSettingsReducer_Factory INSTANCE = new ExtendedSettingsReducer_Factory();
  }
}
