/*
 * Produces PositionTOMapper objects, each given the ShortTrackingCodeMapper that
 * shortMapperProvider returns at get() time.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper;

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
    // Calling get() twice asks the provider twice, so whether position mappers share a
    // tracking-code mapper depends on that provider's scope.
    return newInstance(shortMapperProvider.get());
  }

  public static PositionTOMapper_Factory create(
      Provider<ShortTrackingCodeMapper> shortMapperProvider) {
    return new PositionTOMapper_Factory(shortMapperProvider);
  }

  /**
   * Bypasses providers entirely and wraps the given mapper.
   */
  public static PositionTOMapper newInstance(ShortTrackingCodeMapper shortMapper) {
    return new PositionTOMapper(shortMapper);
  }
}
