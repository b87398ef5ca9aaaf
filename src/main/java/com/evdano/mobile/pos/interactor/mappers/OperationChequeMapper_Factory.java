/*
 * Supplies OperationChequeMapper objects through the Factory interface and builds a new one on
 * every get(). create() always returns one shared factory, kept in a lazily initialized holder
 * class.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class OperationChequeMapper_Factory implements Factory<OperationChequeMapper> {
  @Override
  public OperationChequeMapper get() {
    return newInstance();
  }

  public static OperationChequeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperationChequeMapper newInstance() {
    return new OperationChequeMapper();
  }

  private static final class InstanceHolder {
    static final OperationChequeMapper_Factory INSTANCE = new OperationChequeMapper_Factory();
  }
}
