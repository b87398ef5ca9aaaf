/*
 * Creates SumTypeAdapter instances for Dagger from a Gson instance and a SumMapper. get resolves
 * both providers, and newInstance passes them to the adapter constructor in that order.
 */
package com.evdano.mobile.poscore.model;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.common.mappers.SumMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SumTypeAdapter_Factory implements Factory<SumTypeAdapter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SumMapper> sumMapperProvider;

  public SumTypeAdapter_Factory(Provider<Gson> gsonProvider,
      Provider<SumMapper> sumMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.sumMapperProvider = sumMapperProvider;
  }

  @Override
  public SumTypeAdapter get() {
    // Gson is resolved first, then the mapper; each call produces a new adapter and nothing is
    // cached.
    return newInstance(gsonProvider.get(), sumMapperProvider.get());
  }

  public static SumTypeAdapter_Factory create(Provider<Gson> gsonProvider,
      Provider<SumMapper> sumMapperProvider) {
    return new SumTypeAdapter_Factory(gsonProvider, sumMapperProvider);
  }

  public static SumTypeAdapter newInstance(Gson gson, SumMapper sumMapper) {
    return new SumTypeAdapter(gson, sumMapper);
  }
}
