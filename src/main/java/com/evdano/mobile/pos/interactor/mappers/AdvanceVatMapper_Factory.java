/*
 * Supplies AdvanceVatMapper objects, which need no dependencies. create returns one shared factory
 * from a nested holder class, while get and newInstance build a new mapper on each call.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class AdvanceVatMapper_Factory implements Factory<AdvanceVatMapper> {
  @Override
  public AdvanceVatMapper get() {
    return newInstance();
  }

  public static AdvanceVatMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvanceVatMapper newInstance() {
    return new AdvanceVatMapper();
  }

  /**
   * The JVM initialises this holder class only on its first use, so the shared factory is created
   * lazily when create first runs.
   */
  private static final class InstanceHolder {
    private static final AdvanceVatMapper_Factory INSTANCE = new AdvanceVatMapper_Factory();
  }
}
