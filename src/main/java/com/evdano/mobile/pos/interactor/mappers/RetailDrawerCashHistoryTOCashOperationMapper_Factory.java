/*
 * Builds RetailDrawerCashHistoryTOCashOperationMapper instances for Dagger from a MetaMapper and a
 * ShiftTODomainMapper. create keeps both Providers unresolved. Each get() pulls one value from
 * each, meta first and shift second, and passes them to newInstance, which calls the constructor,
 * so every call yields a new mapper.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailDrawerCashHistoryTOCashOperationMapper_Factory
    implements Factory<RetailDrawerCashHistoryTOCashOperationMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<ShiftTODomainMapper> shiftToMapperProvider;

  public RetailDrawerCashHistoryTOCashOperationMapper_Factory(
      Provider<MetaMapper> metaMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.shiftToMapperProvider = shiftToMapperProvider;
  }

  @Override
  public RetailDrawerCashHistoryTOCashOperationMapper get() {
    return newInstance(metaMapperProvider.get(), shiftToMapperProvider.get());
  }

  public static RetailDrawerCashHistoryTOCashOperationMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider) {
    return new RetailDrawerCashHistoryTOCashOperationMapper_Factory(metaMapperProvider, shiftToMapperProvider);
  }

  /**
   * Builds the mapper without providers, taking the two collaborators in the same order get()
   * supplies them.
   */
  public static RetailDrawerCashHistoryTOCashOperationMapper newInstance(MetaMapper metaMapper,
      ShiftTODomainMapper shiftToMapper) {
    return new RetailDrawerCashHistoryTOCashOperationMapper(metaMapper, shiftToMapper);
  }
}
