/*
 * Builds EspAidlResponseMapper instances for injection, giving each one the Gson that the stored
 * provider returns at get() time.
 */
package com.evdano.mobile.piot.mappers;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EspAidlResponseMapper_Factory implements Factory<EspAidlResponseMapper> {
  private final Provider<Gson> gsonProvider;

  public EspAidlResponseMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EspAidlResponseMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static EspAidlResponseMapper_Factory create(Provider<Gson> gsonProvider) {
    return new EspAidlResponseMapper_Factory(gsonProvider);
  }

  /**
   * Lets callers build the mapper directly with a Gson they already hold, skipping the provider.
   */
  public static EspAidlResponseMapper newInstance(Gson gson) {
    return new EspAidlResponseMapper(gson);
  }
}
