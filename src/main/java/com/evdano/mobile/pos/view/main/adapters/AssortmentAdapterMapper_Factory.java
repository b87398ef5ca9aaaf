/*
 * Builds AssortmentAdapterMapper instances for Dagger. The factory keeps a provider of IdMapper,
 * and each get call takes an IdMapper from it and passes it to newInstance. newInstance calls the
 * mapper's constructor and can also be used directly with an IdMapper already in hand.
 */
package com.evdano.mobile.pos.view.main.adapters;

import com.evdano.mobile.pos.model.domain.IdMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssortmentAdapterMapper_Factory implements Factory<AssortmentAdapterMapper> {
  private final Provider<IdMapper> idMapperProvider;

  public AssortmentAdapterMapper_Factory(Provider<IdMapper> idMapperProvider) {
    this.idMapperProvider = idMapperProvider;
  }

  @Override
  public AssortmentAdapterMapper get() {
    return newInstance(idMapperProvider.get());
  }

  public static AssortmentAdapterMapper_Factory create(Provider<IdMapper> idMapperProvider) {
    return new AssortmentAdapterMapper_Factory(idMapperProvider);
  }

  public static AssortmentAdapterMapper newInstance(IdMapper idMapper) {
    return new AssortmentAdapterMapper(idMapper);
  }
}
