/*
 * Dagger factory for OfflineTrackingCodeValidationFailToMapper. The mapper needs no constructor
 * arguments, so the factory holds no state and create() shares one lazily built instance, while
 * get() returns a new mapper each time.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class OfflineTrackingCodeValidationFailToMapper_Factory implements Factory<OfflineTrackingCodeValidationFailToMapper> {
  @Override
  public OfflineTrackingCodeValidationFailToMapper get() {
    return newInstance();
  }

  public static OfflineTrackingCodeValidationFailToMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineTrackingCodeValidationFailToMapper newInstance() {
    return new OfflineTrackingCodeValidationFailToMapper();
  }

  private static final class InstanceHolder {
    private static final OfflineTrackingCodeValidationFailToMapper_Factory INSTANCE = new OfflineTrackingCodeValidationFailToMapper_Factory();
  }
}
