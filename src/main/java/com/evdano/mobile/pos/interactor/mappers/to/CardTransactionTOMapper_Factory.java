/*
 * Dagger factory for CardTransactionTOMapper. The factory itself is a lazily created singleton,
 * but every get() call returns a separate new mapper object.
 */
package com.evdano.mobile.pos.interactor.mappers.to;

import dagger.internal.Factory;

public final class CardTransactionTOMapper_Factory implements Factory<CardTransactionTOMapper> {
  @Override
  public CardTransactionTOMapper get() {
    return newInstance();
  }

  public static CardTransactionTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardTransactionTOMapper newInstance() {
    return new CardTransactionTOMapper();
  }

  /**
   * The holder idiom makes the single factory instance both lazy and thread-safe through class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final CardTransactionTOMapper_Factory INSTANCE = new CardTransactionTOMapper_Factory();
  }
}
