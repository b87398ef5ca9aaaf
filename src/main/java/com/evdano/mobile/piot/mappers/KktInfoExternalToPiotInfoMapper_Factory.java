/*
 * Builds KktInfoExternalToPiotInfoMapper instances for injection, each wrapping an
 * LmInfoExternalToLocalModuleInfoMapper taken from the stored provider when get() runs.
 */
package com.evdano.mobile.piot.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KktInfoExternalToPiotInfoMapper_Factory implements Factory<KktInfoExternalToPiotInfoMapper> {
  private final Provider<LmInfoExternalToLocalModuleInfoMapper> lmMapperProvider;

  public KktInfoExternalToPiotInfoMapper_Factory(
      Provider<LmInfoExternalToLocalModuleInfoMapper> lmMapperProvider) {
    this.lmMapperProvider = lmMapperProvider;
  }

  @Override
  public KktInfoExternalToPiotInfoMapper get() {
    // The nested mapper is fetched on every call, so one factory can yield mappers that hold
    // different nested instances if the provider creates new ones.
    return newInstance(lmMapperProvider.get());
  }

  public static KktInfoExternalToPiotInfoMapper_Factory create(
      Provider<LmInfoExternalToLocalModuleInfoMapper> lmMapperProvider) {
    return new KktInfoExternalToPiotInfoMapper_Factory(lmMapperProvider);
  }

  public static KktInfoExternalToPiotInfoMapper newInstance(
      LmInfoExternalToLocalModuleInfoMapper lmMapper) {
    return new KktInfoExternalToPiotInfoMapper(lmMapper);
  }
}
