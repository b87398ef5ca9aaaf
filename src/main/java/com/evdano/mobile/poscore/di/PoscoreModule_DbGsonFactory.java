/*
 * Supplies a Gson by passing a Gson and an AssortmentMapper, each taken from its provider, to the
 * module's dbGson method and rejecting a null result. The static dbGson lets a caller pass values
 * it already holds.
 */
package com.evdano.mobile.poscore.di;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoscoreModule_DbGsonFactory implements Factory<Gson> {
  private final PoscoreModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AssortmentMapper> assortmentMapperProvider;

  public PoscoreModule_DbGsonFactory(PoscoreModule module, Provider<Gson> gsonProvider,
      Provider<AssortmentMapper> assortmentMapperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.assortmentMapperProvider = assortmentMapperProvider;
  }

  @Override
  public Gson get() {
    // Both providers are queried and the module method runs again on every call. Nothing is cached
    // here, so any reuse depends on the providers and the module.
    return dbGson(module, gsonProvider.get(), assortmentMapperProvider.get());
  }

  public static PoscoreModule_DbGsonFactory create(PoscoreModule module,
      Provider<Gson> gsonProvider, Provider<AssortmentMapper> assortmentMapperProvider) {
    return new PoscoreModule_DbGsonFactory(module, gsonProvider, assortmentMapperProvider);
  }

  public static Gson dbGson(PoscoreModule module, Gson gson, AssortmentMapper assortmentMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives null from here.
    return Preconditions.checkNotNullFromProvides(module.dbGson(gson, assortmentMapper));
  }
}
