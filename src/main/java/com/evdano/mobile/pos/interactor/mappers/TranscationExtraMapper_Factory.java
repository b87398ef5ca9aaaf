/*
 * Supplies dependency-free TranscationExtraMapper instances for Dagger through one stateless,
 * shared factory object.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class TranscationExtraMapper_Factory implements Factory<TranscationExtraMapper> {
  @Override
  public TranscationExtraMapper get() {
    return newInstance();
  }

  public static TranscationExtraMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranscationExtraMapper newInstance() {
    return new TranscationExtraMapper();
  }

  /**
   * Initialized once, on the first create() call, so all create() calls share one factory; get()
   * still builds a new mapper per call.
   */
  private static final class InstanceHolder {
    static final TranscationExtraMapper_Factory INSTANCE = new TranscationExtraMapper_Factory();
  }
}
