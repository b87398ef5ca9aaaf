/*
 * Builds CreateCounterpartySyncActionMapper objects from one IdMapper dependency. The provider is
 * kept at construction and resolved only inside get().
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import com.evdano.mobile.poscore.common.mappers.IdMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateCounterpartySyncActionMapper_Factory implements Factory<CreateCounterpartySyncActionMapper> {
  private final Provider<IdMapper> idMapperProvider;

  public CreateCounterpartySyncActionMapper_Factory(Provider<IdMapper> idMapperProvider) {
    this.idMapperProvider = idMapperProvider;
  }

  @Override
  public CreateCounterpartySyncActionMapper get() {
    // The IdMapper provider is asked again on every get() call. Whether that returns a shared or a
    // new IdMapper is up to the provider passed in.
    return newInstance(idMapperProvider.get());
  }

  public static CreateCounterpartySyncActionMapper_Factory create(
      Provider<IdMapper> idMapperProvider) {
    return new CreateCounterpartySyncActionMapper_Factory(idMapperProvider);
  }

  public static CreateCounterpartySyncActionMapper newInstance(IdMapper idMapper) {
    return new CreateCounterpartySyncActionMapper(idMapper);
  }
}
