/*
 * Provides CreatePositionUC with no dependencies: create() returns one lazily initialised shared
 * factory, and each get() or newInstance() call still constructs a new use case.
 */
package com.evdano.mobile.cart.uc;

import dagger.internal.Factory;

public final class CreatePositionUC_Factory implements Factory<CreatePositionUC> {
  @Override
  public CreatePositionUC get() {
    return newInstance();
  }

  public static CreatePositionUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreatePositionUC newInstance() {
    return new CreatePositionUC();
  }

  private static final class InstanceHolder {
    static final CreatePositionUC_Factory INSTANCE = new CreatePositionUC_Factory();
  }
}
