/*
 * Dagger factory that builds a CurrentShiftMapper from an IdMapper and a ShiftFiscalParamsMapper,
 * resolving both providers on every get call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentShiftMapper_Factory implements Factory<CurrentShiftMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<ShiftFiscalParamsMapper> shiftFiscalParamsMapperProvider;

  public CurrentShiftMapper_Factory(Provider<IdMapper> idMapperProvider,
      Provider<ShiftFiscalParamsMapper> shiftFiscalParamsMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.shiftFiscalParamsMapperProvider = shiftFiscalParamsMapperProvider;
  }

  @Override
  public CurrentShiftMapper get() {
    // Providers are resolved in constructor-parameter order, once per call, and the returned
    // CurrentShiftMapper is always a new object.
    return newInstance(idMapperProvider.get(), shiftFiscalParamsMapperProvider.get());
  }

  public static CurrentShiftMapper_Factory create(Provider<IdMapper> idMapperProvider,
      Provider<ShiftFiscalParamsMapper> shiftFiscalParamsMapperProvider) {
    return new CurrentShiftMapper_Factory(idMapperProvider, shiftFiscalParamsMapperProvider);
  }

  /**
   * Direct construction from ready dependencies; get delegates here, so both paths build the
   * mapper identically.
   */
  public static CurrentShiftMapper newInstance(IdMapper idMapper,
      ShiftFiscalParamsMapper shiftFiscalParamsMapper) {
    return new CurrentShiftMapper(idMapper, shiftFiscalParamsMapper);
  }
}
