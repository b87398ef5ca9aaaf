/*
 * Dagger factory for ReceiptMapper, which has no dependencies. One shared factory serves all
 * callers, and each get builds a new mapper.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class ReceiptMapper_Factory implements Factory<ReceiptMapper> {
  @Override
  public ReceiptMapper get() {
    return newInstance();
  }

  public static ReceiptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptMapper newInstance() {
    return new ReceiptMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final ReceiptMapper_Factory INSTANCE = new ReceiptMapper_Factory();
  }
}
