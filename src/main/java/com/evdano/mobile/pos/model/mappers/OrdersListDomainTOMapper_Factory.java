/*
 * Supplies OrdersListDomainTOMapper to Dagger from a MetaMapper, a
 * CounterpartyShortDomainTOMapper, an OrderStateMapper and an OnlinePositionDomainTOMapper. The
 * providers are captured at construction and resolved together in get(), which hands them to
 * newInstance. One of these, OnlinePositionDomainTOMapper, itself needs four mappers, so each
 * get() can trigger a chain of further provider calls.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrdersListDomainTOMapper_Factory implements Factory<OrdersListDomainTOMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<CounterpartyShortDomainTOMapper> counterpartyShortMapperProvider;

  private final Provider<OrderStateMapper> orderStateMapperProvider;

  /**
   * Provider for the position mapper this orders-list mapper uses. Its own construction needs
   * payment-item type, meta, bundle-component and image mappers.
   */
  private final Provider<OnlinePositionDomainTOMapper> onlinePositionTOMapperProvider;

  public OrdersListDomainTOMapper_Factory(Provider<MetaMapper> metaMapperProvider,
      Provider<CounterpartyShortDomainTOMapper> counterpartyShortMapperProvider,
      Provider<OrderStateMapper> orderStateMapperProvider,
      Provider<OnlinePositionDomainTOMapper> onlinePositionTOMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.counterpartyShortMapperProvider = counterpartyShortMapperProvider;
    this.orderStateMapperProvider = orderStateMapperProvider;
    this.onlinePositionTOMapperProvider = onlinePositionTOMapperProvider;
  }

  @Override
  public OrdersListDomainTOMapper get() {
    // Resolves all four providers on every call and constructs a new mapper. A failure in any
    // nested provider, such as the one behind OnlinePositionDomainTOMapper, aborts the whole call.
    return newInstance(metaMapperProvider.get(), counterpartyShortMapperProvider.get(), orderStateMapperProvider.get(), onlinePositionTOMapperProvider.get());
  }

  public static OrdersListDomainTOMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider,
      Provider<CounterpartyShortDomainTOMapper> counterpartyShortMapperProvider,
      Provider<OrderStateMapper> orderStateMapperProvider,
      Provider<OnlinePositionDomainTOMapper> onlinePositionTOMapperProvider) {
    return new OrdersListDomainTOMapper_Factory(metaMapperProvider, counterpartyShortMapperProvider, orderStateMapperProvider, onlinePositionTOMapperProvider);
  }

  /**
   * Static path that bypasses the providers. The arguments go to the constructor in the same order
   * as the parameters, with the meta mapper first and the position mapper last.
   */
  public static OrdersListDomainTOMapper newInstance(MetaMapper metaMapper,
      CounterpartyShortDomainTOMapper counterpartyShortMapper, OrderStateMapper orderStateMapper,
      OnlinePositionDomainTOMapper onlinePositionTOMapper) {
    return new OrdersListDomainTOMapper(metaMapper, counterpartyShortMapper, orderStateMapper, onlinePositionTOMapper);
  }
}
