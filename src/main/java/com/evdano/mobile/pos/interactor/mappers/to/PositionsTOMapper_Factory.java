/*
 * Produces PositionsTOMapper objects for Dagger by giving each one a PositionTOMapper from its
 * provider. PositionTOMapper_Factory is itself a Factory of PositionTOMapper, so it can fill that
 * provider and link the two factories in a chain.
 */
package com.evdano.mobile.pos.interactor.mappers.to;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PositionsTOMapper_Factory implements Factory<PositionsTOMapper> {
  private final Provider<PositionTOMapper> positionMapperProvider;

  public PositionsTOMapper_Factory(Provider<PositionTOMapper> positionMapperProvider) {
    this.positionMapperProvider = positionMapperProvider;
  }

  @Override
  public PositionsTOMapper get() {
    // A new PositionsTOMapper is built on every get(); only the provider decides whether the inner
    // PositionTOMapper is shared between them.
    return newInstance(positionMapperProvider.get());
  }

  public static PositionsTOMapper_Factory create(
      Provider<PositionTOMapper> positionMapperProvider) {
    return new PositionsTOMapper_Factory(positionMapperProvider);
  }

  public static PositionsTOMapper newInstance(PositionTOMapper positionMapper) {
    return new PositionsTOMapper(positionMapper);
  }
}
