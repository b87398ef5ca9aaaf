/*
 * Dagger factory for QrTransactionMapper with no inputs. create() returns one shared factory, and
 * get() builds a new mapper on each call.
 */
package com.evdano.mobile.pos.interactor.mappers.to;

import dagger.internal.Factory;

public final class QrTransactionMapper_Factory implements Factory<QrTransactionMapper> {
  @Override
  public QrTransactionMapper get() {
    return newInstance();
  }

  public static QrTransactionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrTransactionMapper newInstance() {
    return new QrTransactionMapper();
  }

  /**
   * This is lazily initialised through the holder class, so it is built only once and only when
   * create() first runs.
   */
  private static final class InstanceHolder {
    private static final QrTransactionMapper_Factory INSTANCE = new QrTransactionMapper_Factory();
  }
}
