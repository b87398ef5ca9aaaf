/*
 * Dagger factory that builds an OrdersListMapper from a MetaMapperOld provider.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersListMapper_Factory implements Factory<OrdersListMapper> {
  private final Provider<MetaMapperOld> metaMapperProvider;

  public OrdersListMapper_Factory(Provider<MetaMapperOld> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  /**
   * Asks the provider for a meta mapper on every call, so instance sharing follows that binding's
   * scope.
   */
  @Override
  public OrdersListMapper get() {
    return newInstance(metaMapperProvider.get());
  }

  public static OrdersListMapper_Factory create(Provider<MetaMapperOld> metaMapperProvider) {
    return new OrdersListMapper_Factory(metaMapperProvider);
  }

  /**
   * Direct construction path that bypasses providers.
   */
  public static OrdersListMapper newInstance(MetaMapperOld metaMapper) {
    return new OrdersListMapper(metaMapper);
  }
}
