/*
 * Builds OrderDomainTOMapper from four mapper dependencies: the meta, short counterparty, order
 * state and online position mappers. OrdersHistoryDomainTOMapper_Factory in this package takes the
 * same meta, counterparty and order-state mapper types, and only this factory adds the online
 * position mapper. get() resolves the four providers on every call and passes them to newInstance,
 * which calls the constructor, so each call yields a new mapper.
 */
package com.evdano.mobile.orders.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.CounterpartyShortDomainTOMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;
import com.evdano.mobile.pos.model.mappers.OnlinePositionDomainTOMapper;
import com.evdano.mobile.pos.model.mappers.OrderStateMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderDomainTOMapper_Factory implements Factory<OrderDomainTOMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<CounterpartyShortDomainTOMapper> counterpartyShortMapperProvider;

  private final Provider<OrderStateMapper> orderStateMapperProvider;

  private final Provider<OnlinePositionDomainTOMapper> onlinePositionTOMapperProvider;

  public OrderDomainTOMapper_Factory(Provider<MetaMapper> metaMapperProvider,
      Provider<CounterpartyShortDomainTOMapper> counterpartyShortMapperProvider,
      Provider<OrderStateMapper> orderStateMapperProvider,
      Provider<OnlinePositionDomainTOMapper> onlinePositionTOMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.counterpartyShortMapperProvider = counterpartyShortMapperProvider;
    this.orderStateMapperProvider = orderStateMapperProvider;
    this.onlinePositionTOMapperProvider = onlinePositionTOMapperProvider;
  }

  @Override
  public OrderDomainTOMapper get() {
    // Providers are resolved left to right in field order, and a null result is passed through
    // unchecked.
    return newInstance(metaMapperProvider.get(), counterpartyShortMapperProvider.get(), orderStateMapperProvider.get(), onlinePositionTOMapperProvider.get());
  }

  public static OrderDomainTOMapper_Factory create(Provider<MetaMapper> metaMapperProvider,
      Provider<CounterpartyShortDomainTOMapper> counterpartyShortMapperProvider,
      Provider<OrderStateMapper> orderStateMapperProvider,
      Provider<OnlinePositionDomainTOMapper> onlinePositionTOMapperProvider) {
    return new OrderDomainTOMapper_Factory(metaMapperProvider, counterpartyShortMapperProvider, orderStateMapperProvider, onlinePositionTOMapperProvider);
  }

  /**
   * newInstance lets callers supply ready mappers without providers. Its four parameters follow
   * the constructor's order.
   */
  public static OrderDomainTOMapper newInstance(MetaMapper metaMapper,
      CounterpartyShortDomainTOMapper counterpartyShortMapper, OrderStateMapper orderStateMapper,
      OnlinePositionDomainTOMapper onlinePositionTOMapper) {
    return new OrderDomainTOMapper(metaMapper, counterpartyShortMapper, orderStateMapper, onlinePositionTOMapper);
  }
}
