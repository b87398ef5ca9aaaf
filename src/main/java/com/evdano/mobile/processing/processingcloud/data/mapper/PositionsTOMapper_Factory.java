/*
 * Produces PositionsTOMapper objects by fetching a PositionTOMapper on each get() call and
 * wrapping it. A positions mapper is therefore only as shared as the position mapper binding
 * behind positionMapperProvider.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PositionsTOMapper_Factory implements Factory<PositionsTOMapper> {
  private final Provider<PositionTOMapper> positionMapperProvider;

  public PositionsTOMapper_Factory(Provider<PositionTOMapper> positionMapperProvider) {
    this.positionMapperProvider = positionMapperProvider;
  }

  @Override
  public PositionsTOMapper get() {
    return newInstance(positionMapperProvider.get());
  }

  public static PositionsTOMapper_Factory create(
      Provider<PositionTOMapper> positionMapperProvider) {
    return new PositionsTOMapper_Factory(positionMapperProvider);
  }

  /**
   * Direct construction for callers that already hold a position mapper.
   */
  public static PositionsTOMapper newInstance(PositionTOMapper positionMapper) {
    return new PositionsTOMapper(positionMapper);
  }
}
