/*
 * Supplies KktSupportEmergencyModeValidator objects for Dagger through one shared factory; each
 * get() builds a new validator that takes no arguments.
 */
package com.evdano.mobile.components.kkm.helpers;

import dagger.internal.Factory;

public final class KktSupportEmergencyModeValidator_Factory implements Factory<KktSupportEmergencyModeValidator> {
  @Override
  public KktSupportEmergencyModeValidator get() {
    return newInstance();
  }

  public static KktSupportEmergencyModeValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KktSupportEmergencyModeValidator newInstance() {
    return new KktSupportEmergencyModeValidator();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
   * initialisation does this only once.
   */
  private static final class InstanceHolder {
    static final KktSupportEmergencyModeValidator_Factory INSTANCE = new KktSupportEmergencyModeValidator_Factory();
  }
}
