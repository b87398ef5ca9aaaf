/*
 * Supplies PhoneValidationUC to Dagger without dependencies. Every create() call returns the same
 * factory from the holder class, but each get() constructs a new validation use case.
 */
package com.evdano.mobile.pos.usecase.validation;

import dagger.internal.Factory;

public final class PhoneValidationUC_Factory implements Factory<PhoneValidationUC> {
  @Override
  public PhoneValidationUC get() {
    return newInstance();
  }

  public static PhoneValidationUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneValidationUC newInstance() {
    return new PhoneValidationUC();
  }

  private static final class InstanceHolder {
    static final PhoneValidationUC_Factory INSTANCE = new PhoneValidationUC_Factory();
  }
}
