/*
 * Dagger factory for LegalInformationTOMapper. The nested holder class delays building the single
 * shared factory until create() first runs, and every get() returns a newly constructed mapper.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class LegalInformationTOMapper_Factory implements Factory<LegalInformationTOMapper> {
  @Override
  public LegalInformationTOMapper get() {
    return newInstance();
  }

  public static LegalInformationTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalInformationTOMapper newInstance() {
    return new LegalInformationTOMapper();
  }

  private static final class InstanceHolder {
    private static final LegalInformationTOMapper_Factory INSTANCE = new LegalInformationTOMapper_Factory();
  }
}
