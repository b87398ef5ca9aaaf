/*
 * Creates CounterpartyTypeAdapter instances for Dagger from a Gson instance and a
 * CounterpartyRealmDomainMapper. get resolves both providers, and newInstance passes them to the
 * adapter constructor in that order.
 */
package com.evdano.mobile.poscore.model;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CounterpartyTypeAdapter_Factory implements Factory<CounterpartyTypeAdapter> {
  private final Provider<Gson> gsonProvider;

  /**
   * The spelling countertpartyMapperProvider is also used in the constructor and create
   * parameters, and newInstance uses countertpartyMapper, so a rename has to cover all of them.
   */
  private final Provider<CounterpartyRealmDomainMapper> countertpartyMapperProvider;

  public CounterpartyTypeAdapter_Factory(Provider<Gson> gsonProvider,
      Provider<CounterpartyRealmDomainMapper> countertpartyMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.countertpartyMapperProvider = countertpartyMapperProvider;
  }

  @Override
  public CounterpartyTypeAdapter get() {
    // Gson is resolved before the mapper, and each call yields a new adapter built from the
    // current provider values.
    return newInstance(gsonProvider.get(), countertpartyMapperProvider.get());
  }

  public static CounterpartyTypeAdapter_Factory create(Provider<Gson> gsonProvider,
      Provider<CounterpartyRealmDomainMapper> countertpartyMapperProvider) {
    return new CounterpartyTypeAdapter_Factory(gsonProvider, countertpartyMapperProvider);
  }

  public static CounterpartyTypeAdapter newInstance(Gson gson,
      CounterpartyRealmDomainMapper countertpartyMapper) {
    return new CounterpartyTypeAdapter(gson, countertpartyMapper);
  }
}
