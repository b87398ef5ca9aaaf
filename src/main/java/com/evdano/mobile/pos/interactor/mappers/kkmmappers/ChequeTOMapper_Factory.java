/*
 * Supplies new ChequeTOMapper instances to Dagger; the mapper takes no dependencies.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers;

import dagger.internal.Factory;

public final class ChequeTOMapper_Factory implements Factory<ChequeTOMapper> {
  @Override
  public ChequeTOMapper get() {
    return newInstance();
  }

  public static ChequeTOMapper_Factory create() {
    // Returns one shared factory held lazily in InstanceHolder, while get() still builds a new
    // mapper per call.
    return InstanceHolder.INSTANCE;
  }

  public static ChequeTOMapper newInstance() {
    return new ChequeTOMapper();
  }

  private static final class InstanceHolder {
    static final ChequeTOMapper_Factory INSTANCE = new ChequeTOMapper_Factory();
  }
}
