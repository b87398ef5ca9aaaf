/*
 * Produces PositionTOMapper objects for Dagger, giving each one a ShortTrackingCodeMapper taken
 * from the stored provider. create() and the constructor do the same thing, and get() resolves the
 * dependency and builds a new mapper on every call.
 */
package com.evdano.mobile.pos.interactor.mappers.to;

import com.evdano.mobile.poscore.common.mappers.ShortTrackingCodeMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PositionTOMapper_Factory implements Factory<PositionTOMapper> {
  private final Provider<ShortTrackingCodeMapper> shortMapperProvider;

  public PositionTOMapper_Factory(Provider<ShortTrackingCodeMapper> shortMapperProvider) {
    this.shortMapperProvider = shortMapperProvider;
  }

  @Override
  public PositionTOMapper get() {
    return newInstance(shortMapperProvider.get());
  }

  public static PositionTOMapper_Factory create(
      Provider<ShortTrackingCodeMapper> shortMapperProvider) {
    return new PositionTOMapper_Factory(shortMapperProvider);
  }

  /**
   * Skips the provider, for callers that already hold a ShortTrackingCodeMapper.
   */
  public static PositionTOMapper newInstance(ShortTrackingCodeMapper shortMapper) {
    return new PositionTOMapper(shortMapper);
  }
}
