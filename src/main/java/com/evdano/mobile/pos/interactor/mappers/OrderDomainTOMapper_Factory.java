/*
 * Assembles an OrderDomainTOMapper from four mappers, each reached through its own Provider. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * takes one value from each provider and hands all four to newInstance(), which calls the mapper
 * constructor. newInstance() can also be called on its own when the four mappers already exist.
 */
package com.evdano.mobile.pos.interactor.mappers;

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
    // Java evaluates arguments left to right, so the providers are queried once each in field
    // order, from the meta mapper to the online position mapper, and every call returns a new
    // mapper.
    return newInstance(metaMapperProvider.get(), counterpartyShortMapperProvider.get(), orderStateMapperProvider.get(), onlinePositionTOMapperProvider.get());
  }

  public static OrderDomainTOMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider,
      Provider<CounterpartyShortDomainTOMapper> counterpartyShortMapperProvider,
      Provider<OrderStateMapper> orderStateMapperProvider,
      Provider<OnlinePositionDomainTOMapper> onlinePositionTOMapperProvider) {
    return new OrderDomainTOMapper_Factory(metaMapperProvider, counterpartyShortMapperProvider, orderStateMapperProvider, onlinePositionTOMapperProvider);
  }

  /**
   * Arguments are passed by position in the order of the mapper constructor's parameters.
   */
  public static OrderDomainTOMapper newInstance(MetaMapper metaMapper,
      CounterpartyShortDomainTOMapper counterpartyShortMapper, OrderStateMapper orderStateMapper,
      OnlinePositionDomainTOMapper onlinePositionTOMapper) {
    return new OrderDomainTOMapper(metaMapper, counterpartyShortMapper, orderStateMapper, onlinePositionTOMapper);
  }
}
