/*
 * Produces OrderDomainRealmMapper instances from an IdMapper, a CounterpartyShortDomainRealmMapper
 * and a PositionDomainRealmMapper. The providers are stored at construction, resolved on each
 * get(), and handed to newInstance. As its own factory shows, PositionDomainRealmMapper is in turn
 * built from an AssortmentShortMapper.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderDomainRealmMapper_Factory implements Factory<OrderDomainRealmMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<CounterpartyShortDomainRealmMapper> counterpartyMapperProvider;

  private final Provider<PositionDomainRealmMapper> positionMapperProvider;

  public OrderDomainRealmMapper_Factory(Provider<IdMapper> idMapperProvider,
      Provider<CounterpartyShortDomainRealmMapper> counterpartyMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.counterpartyMapperProvider = counterpartyMapperProvider;
    this.positionMapperProvider = positionMapperProvider;
  }

  @Override
  public OrderDomainRealmMapper get() {
    // Three provider lookups run in order per call. This factory never reuses the resulting
    // mapper.
    return newInstance(idMapperProvider.get(), counterpartyMapperProvider.get(), positionMapperProvider.get());
  }

  public static OrderDomainRealmMapper_Factory create(Provider<IdMapper> idMapperProvider,
      Provider<CounterpartyShortDomainRealmMapper> counterpartyMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider) {
    return new OrderDomainRealmMapper_Factory(idMapperProvider, counterpartyMapperProvider, positionMapperProvider);
  }

  public static OrderDomainRealmMapper newInstance(IdMapper idMapper,
      CounterpartyShortDomainRealmMapper counterpartyMapper,
      PositionDomainRealmMapper positionMapper) {
    return new OrderDomainRealmMapper(idMapper, counterpartyMapper, positionMapper);
  }
}
