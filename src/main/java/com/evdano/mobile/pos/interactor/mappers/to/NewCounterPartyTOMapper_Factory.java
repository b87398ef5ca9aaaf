package com.evdano.mobile.pos.interactor.mappers.to;

import dagger.internal.Factory;

/**
 * Supplies NewCounterPartyTOMapper objects to Dagger; the mapper needs no dependencies, so the
 * factory itself is a shared instance.
 */
public final class NewCounterPartyTOMapper_Factory implements Factory<NewCounterPartyTOMapper> {
  @Override
  public NewCounterPartyTOMapper get() {
    return newInstance();
  }

  public static NewCounterPartyTOMapper_Factory create() {
    // Always returns the same factory held by InstanceHolder; only get() allocates new mappers.
    return InstanceHolder.INSTANCE;
  }

  public static NewCounterPartyTOMapper newInstance() {
    return new NewCounterPartyTOMapper();
  }

  private static final class InstanceHolder {
    static final NewCounterPartyTOMapper_Factory INSTANCE = new NewCounterPartyTOMapper_Factory();
  }
}
