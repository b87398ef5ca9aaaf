/*
 * Builds ShiftTODomainMapper instances for Dagger from one MetaMapper provider; get() resolves it
 * and hands it to newInstance, so each call yields a new ShiftTODomainMapper. The demand-history,
 * drawer-cash and sales-return factories in this package each take a ShiftTODomainMapper provider.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShiftTODomainMapper_Factory implements Factory<ShiftTODomainMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public ShiftTODomainMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public ShiftTODomainMapper get() {
    return newInstance(metaMapperProvider.get());
  }

  public static ShiftTODomainMapper_Factory create(Provider<MetaMapper> metaMapperProvider) {
    return new ShiftTODomainMapper_Factory(metaMapperProvider);
  }

  public static ShiftTODomainMapper newInstance(MetaMapper metaMapper) {
    return new ShiftTODomainMapper(metaMapper);
  }
}
