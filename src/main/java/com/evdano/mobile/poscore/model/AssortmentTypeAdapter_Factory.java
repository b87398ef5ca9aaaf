/*
 * Creates AssortmentTypeAdapter instances for Dagger from a Gson instance and an AssortmentMapper.
 * get takes one of each from its providers, and newInstance passes them to the adapter constructor
 * with Gson first.
 */
package com.evdano.mobile.poscore.model;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssortmentTypeAdapter_Factory implements Factory<AssortmentTypeAdapter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AssortmentMapper> assortmentMapperProvider;

  public AssortmentTypeAdapter_Factory(Provider<Gson> gsonProvider,
      Provider<AssortmentMapper> assortmentMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.assortmentMapperProvider = assortmentMapperProvider;
  }

  @Override
  public AssortmentTypeAdapter get() {
    // Both dependencies are resolved at call time, so the adapter gets whatever the providers
    // return then, not values captured when the factory was made.
    return newInstance(gsonProvider.get(), assortmentMapperProvider.get());
  }

  public static AssortmentTypeAdapter_Factory create(Provider<Gson> gsonProvider,
      Provider<AssortmentMapper> assortmentMapperProvider) {
    return new AssortmentTypeAdapter_Factory(gsonProvider, assortmentMapperProvider);
  }

  public static AssortmentTypeAdapter newInstance(Gson gson, AssortmentMapper assortmentMapper) {
    return new AssortmentTypeAdapter(gson, assortmentMapper);
  }
}
