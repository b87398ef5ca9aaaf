/*
 * Builds OrdersHistoryDomainTOMapper from three mapper providers: meta, short counterparty and
 * order state. It matches OrderDomainTOMapper_Factory except that it has no online position
 * mapper. The factory stores the providers, get() resolves each one per call and newInstance
 * invokes the constructor, so nothing is cached at this level.
 */
package com.evdano.mobile.orders.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.CounterpartyShortDomainTOMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;
import com.evdano.mobile.pos.model.mappers.OrderStateMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrdersHistoryDomainTOMapper_Factory implements Factory<OrdersHistoryDomainTOMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<CounterpartyShortDomainTOMapper> counterpartyShortMapperProvider;

  private final Provider<OrderStateMapper> orderStateMapperProvider;

  public OrdersHistoryDomainTOMapper_Factory(Provider<MetaMapper> metaMapperProvider,
      Provider<CounterpartyShortDomainTOMapper> counterpartyShortMapperProvider,
      Provider<OrderStateMapper> orderStateMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.counterpartyShortMapperProvider = counterpartyShortMapperProvider;
    this.orderStateMapperProvider = orderStateMapperProvider;
  }

  @Override
  public OrdersHistoryDomainTOMapper get() {
    // Every get() queries all three providers again, so a provider that returns new objects gives
    // each mapper its own dependencies.
    return newInstance(metaMapperProvider.get(), counterpartyShortMapperProvider.get(), orderStateMapperProvider.get());
  }

  public static OrdersHistoryDomainTOMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider,
      Provider<CounterpartyShortDomainTOMapper> counterpartyShortMapperProvider,
      Provider<OrderStateMapper> orderStateMapperProvider) {
    return new OrdersHistoryDomainTOMapper_Factory(metaMapperProvider, counterpartyShortMapperProvider, orderStateMapperProvider);
  }

  /**
   * Static entry point that needs no factory instance. Its argument order must track the
   * constructor.
   */
  public static OrdersHistoryDomainTOMapper newInstance(MetaMapper metaMapper,
      CounterpartyShortDomainTOMapper counterpartyShortMapper,
      OrderStateMapper orderStateMapper) {
    return new OrdersHistoryDomainTOMapper(metaMapper, counterpartyShortMapper, orderStateMapper);
  }
}
