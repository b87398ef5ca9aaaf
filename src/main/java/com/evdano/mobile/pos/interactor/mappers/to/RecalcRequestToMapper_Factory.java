/*
 * Supplies RecalcRequestToMapper objects to Dagger without dependencies. create() returns the
 * single factory kept in InstanceHolder, and each get() builds a new mapper through newInstance().
 */
package com.evdano.mobile.pos.interactor.mappers.to;

import dagger.internal.Factory;

public final class RecalcRequestToMapper_Factory implements Factory<RecalcRequestToMapper> {
  @Override
  public RecalcRequestToMapper get() {
    return newInstance();
  }

  public static RecalcRequestToMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecalcRequestToMapper newInstance() {
    return new RecalcRequestToMapper();
  }

  private static final class InstanceHolder {
    static final RecalcRequestToMapper_Factory INSTANCE = new RecalcRequestToMapper_Factory();
  }
}
