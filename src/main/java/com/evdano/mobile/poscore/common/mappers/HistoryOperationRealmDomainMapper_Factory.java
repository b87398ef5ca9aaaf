/*
 * Supplies HistoryOperationRealmDomainMapper objects through Dagger's Factory interface and holds
 * one provider for each of its three collaborators. create() wraps the providers, and get()
 * resolves each of them and hands the results to newInstance, which calls the mapper constructor
 * directly. newInstance can also build a mapper from concrete collaborators without any providers.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryOperationRealmDomainMapper_Factory implements Factory<HistoryOperationRealmDomainMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<ShiftMapper> shiftMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  public HistoryOperationRealmDomainMapper_Factory(Provider<IdMapper> idMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider, Provider<SumMapper> sumMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.shiftMapperProvider = shiftMapperProvider;
    this.sumMapperProvider = sumMapperProvider;
  }

  @Override
  public HistoryOperationRealmDomainMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in the order id, shift,
    // sum each time get() runs. Every call yields a new mapper.
    return newInstance(idMapperProvider.get(), shiftMapperProvider.get(), sumMapperProvider.get());
  }

  public static HistoryOperationRealmDomainMapper_Factory create(Provider<IdMapper> idMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider, Provider<SumMapper> sumMapperProvider) {
    return new HistoryOperationRealmDomainMapper_Factory(idMapperProvider, shiftMapperProvider, sumMapperProvider);
  }

  public static HistoryOperationRealmDomainMapper newInstance(IdMapper idMapper, ShiftMapper shiftMapper,
      SumMapper sumMapper) {
    return new HistoryOperationRealmDomainMapper(idMapper, shiftMapper, sumMapper);
  }
}
