/*
 * Assembles an OrdersHistoryDomainTOMapper from a MetaMapper, a CounterpartyShortDomainTOMapper
 * and an OrderStateMapper, each held behind a Provider. These are three of the four dependencies
 * that OrderDomainTOMapper_Factory takes; only the online position mapper is left out. The
 * providers are stored at construction and resolved only in get(), which forwards the three
 * results to newInstance().
 */
package com.evdano.mobile.pos.interactor.mappers;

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
    // Each call resolves all three providers again, left to right, and yields a new mapper.
    return newInstance(metaMapperProvider.get(), counterpartyShortMapperProvider.get(), orderStateMapperProvider.get());
  }

  public static OrdersHistoryDomainTOMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider,
      Provider<CounterpartyShortDomainTOMapper> counterpartyShortMapperProvider,
      Provider<OrderStateMapper> orderStateMapperProvider) {
    return new OrdersHistoryDomainTOMapper_Factory(metaMapperProvider, counterpartyShortMapperProvider, orderStateMapperProvider);
  }

  /**
   * Builds the mapper directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static OrdersHistoryDomainTOMapper newInstance(MetaMapper metaMapper,
      CounterpartyShortDomainTOMapper counterpartyShortMapper, OrderStateMapper orderStateMapper) {
    return new OrdersHistoryDomainTOMapper(metaMapper, counterpartyShortMapper, orderStateMapper);
  }
}
