/*
 * Dagger factory that builds a CashOperationMapper from an IdMapper and a SumMapper, resolving
 * both providers on every get call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOperationMapper_Factory implements Factory<CashOperationMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  public CashOperationMapper_Factory(
      Provider<IdMapper> idMapperProvider, Provider<SumMapper> sumMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.sumMapperProvider = sumMapperProvider;
  }

  @Override
  public CashOperationMapper get() {
    // The IdMapper is resolved before the SumMapper, matching the constructor's parameter order;
    // each call yields a new CashOperationMapper.
    return newInstance(idMapperProvider.get(), sumMapperProvider.get());
  }

  public static CashOperationMapper_Factory create(
      Provider<IdMapper> idMapperProvider, Provider<SumMapper> sumMapperProvider) {
    return new CashOperationMapper_Factory(idMapperProvider, sumMapperProvider);
  }

  /**
   * Builds the mapper directly from ready dependencies without involving any provider.
   */
  public static CashOperationMapper newInstance(IdMapper idMapper, SumMapper sumMapper) {
    return new CashOperationMapper(idMapper, sumMapper);
  }
}
