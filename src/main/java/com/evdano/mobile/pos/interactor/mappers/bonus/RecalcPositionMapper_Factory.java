/*
 * Supplies RecalcPositionMapper instances to Dagger. The single MetaMapper dependency comes from a
 * provider that the factory keeps for its whole lifetime.
 */
package com.evdano.mobile.pos.interactor.mappers.bonus;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecalcPositionMapper_Factory implements Factory<RecalcPositionMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public RecalcPositionMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public RecalcPositionMapper get() {
    // Each call builds a new RecalcPositionMapper around whatever MetaMapper the provider returns
    // at that moment.
    return newInstance(metaMapperProvider.get());
  }

  public static RecalcPositionMapper_Factory create(Provider<MetaMapper> metaMapperProvider) {
    return new RecalcPositionMapper_Factory(metaMapperProvider);
  }

  /**
   * Lets a caller that already holds a MetaMapper construct the mapper without going through a
   * provider.
   */
  public static RecalcPositionMapper newInstance(MetaMapper metaMapper) {
    return new RecalcPositionMapper(metaMapper);
  }
}
