/*
 * Supplies GetShortPacksListUC, which needs no inputs; create() hands out one factory held in a
 * nested class and initialised on first use, and each get() returns a new use case.
 */
package com.evdano.mobile.cart.uc;

import dagger.internal.Factory;

public final class GetShortPacksListUC_Factory implements Factory<GetShortPacksListUC> {
  @Override
  public GetShortPacksListUC get() {
    return newInstance();
  }

  public static GetShortPacksListUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetShortPacksListUC newInstance() {
    return new GetShortPacksListUC();
  }

  private static final class InstanceHolder {
    static final GetShortPacksListUC_Factory INSTANCE = new GetShortPacksListUC_Factory();
  }
}
