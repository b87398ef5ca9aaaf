/*
 * Builds ShiftMapper instances around an IdMapper taken from a stored provider. get() resolves
 * that provider on every call and passes the result to newInstance.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShiftMapper_Factory implements Factory<ShiftMapper> {
  private final Provider<IdMapper> idMapperProvider;

  public ShiftMapper_Factory(Provider<IdMapper> idMapperProvider) {
    this.idMapperProvider = idMapperProvider;
  }

  @Override
  public ShiftMapper get() {
    return newInstance(idMapperProvider.get());
  }

  /**
   * The history and operation mapper factories in this package take both an IdMapper provider and
   * a ShiftMapper provider, and ShiftMapper itself needs an IdMapper.
   */
  public static ShiftMapper_Factory create(Provider<IdMapper> idMapperProvider) {
    return new ShiftMapper_Factory(idMapperProvider);
  }

  public static ShiftMapper newInstance(IdMapper idMapper) {
    return new ShiftMapper(idMapper);
  }
}
