/*
 * Builds GiftCardPaymentRealmDomainMapper instances for Dagger's Factory contract. Each get()
 * pulls an IdMapper from the stored provider and passes it to the mapper's constructor through
 * newInstance.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardPaymentRealmDomainMapper_Factory implements Factory<GiftCardPaymentRealmDomainMapper> {
  private final Provider<IdMapper> idMapperProvider;

  public GiftCardPaymentRealmDomainMapper_Factory(Provider<IdMapper> idMapperProvider) {
    this.idMapperProvider = idMapperProvider;
  }

  @Override
  public GiftCardPaymentRealmDomainMapper get() {
    // A new mapper is built on every call. Whether the IdMapper is shared across calls depends on
    // how the provider is scoped.
    return newInstance(idMapperProvider.get());
  }

  public static GiftCardPaymentRealmDomainMapper_Factory create(Provider<IdMapper> idMapperProvider) {
    return new GiftCardPaymentRealmDomainMapper_Factory(idMapperProvider);
  }

  public static GiftCardPaymentRealmDomainMapper newInstance(IdMapper idMapper) {
    return new GiftCardPaymentRealmDomainMapper(idMapper);
  }
}
