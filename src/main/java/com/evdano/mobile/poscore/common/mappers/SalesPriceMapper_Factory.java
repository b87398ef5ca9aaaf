/*
 * Supplies SalesPriceMapper objects, which have no dependencies. get() and newInstance each
 * construct a new mapper, and create() returns a single factory instance initialized on first
 * access.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class SalesPriceMapper_Factory implements Factory<SalesPriceMapper> {
  @Override
  public SalesPriceMapper get() {
    return newInstance();
  }

  public static SalesPriceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesPriceMapper newInstance() {
    return new SalesPriceMapper();
  }

  private static final class InstanceHolder {
    static final SalesPriceMapper_Factory INSTANCE = new SalesPriceMapper_Factory();
  }
}
