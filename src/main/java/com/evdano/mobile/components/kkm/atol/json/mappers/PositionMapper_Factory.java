/*
 * Builds PositionMapper objects for Dagger, pulling a UomMapper from the held provider on each
 * get, so every call yields a new PositionMapper.
 */
package com.evdano.mobile.components.kkm.atol.json.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PositionMapper_Factory implements Factory<PositionMapper> {
  private final Provider<UomMapper> uomMapperProvider;

  public PositionMapper_Factory(Provider<UomMapper> uomMapperProvider) {
    this.uomMapperProvider = uomMapperProvider;
  }

  @Override
  public PositionMapper get() {
    return newInstance(uomMapperProvider.get());
  }

  public static PositionMapper_Factory create(Provider<UomMapper> uomMapperProvider) {
    return new PositionMapper_Factory(uomMapperProvider);
  }

  /**
   * Builds directly from a UomMapper the caller already holds, with no provider involved.
   */
  public static PositionMapper newInstance(UomMapper uomMapper) {
    return new PositionMapper(uomMapper);
  }
}
