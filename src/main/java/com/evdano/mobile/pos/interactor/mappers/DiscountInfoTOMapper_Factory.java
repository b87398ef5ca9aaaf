/*
 * Dagger factory for DiscountInfoTOMapper, which takes no constructor arguments. create() returns
 * a single lazily built factory, and every get() constructs a fresh mapper.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class DiscountInfoTOMapper_Factory implements Factory<DiscountInfoTOMapper> {
  @Override
  public DiscountInfoTOMapper get() {
    return newInstance();
  }

  public static DiscountInfoTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountInfoTOMapper newInstance() {
    return new DiscountInfoTOMapper();
  }

  private static final class InstanceHolder {
    private static final DiscountInfoTOMapper_Factory INSTANCE = new DiscountInfoTOMapper_Factory();
  }
}
