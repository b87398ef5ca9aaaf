/*
 * Dagger factory for ChequeToChequeTOMapper with no dependencies. create() always returns the same
 * factory, and get() and newInstance() each construct a new mapper.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers;

import dagger.internal.Factory;

public final class ChequeToChequeTOMapper_Factory implements Factory<ChequeToChequeTOMapper> {
  @Override
  public ChequeToChequeTOMapper get() {
    return newInstance();
  }

  public static ChequeToChequeTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChequeToChequeTOMapper newInstance() {
    return new ChequeToChequeTOMapper();
  }

  /**
   * This is initialised only once, when create() first touches the holder class.
   */
  private static final class InstanceHolder {
    private static final ChequeToChequeTOMapper_Factory INSTANCE = new ChequeToChequeTOMapper_Factory();
  }
}
