/*
 * Supplies BigDecimalTypeAdapter instances to Dagger by resolving a Gson instance and passing it
 * to the adapter constructor.
 */
package com.evdano.mobile.poscore.model;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BigDecimalTypeAdapter_Factory implements Factory<BigDecimalTypeAdapter> {
  private final Provider<Gson> gsonProvider;

  public BigDecimalTypeAdapter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BigDecimalTypeAdapter get() {
    // Reads the Gson provider on every call and stores nothing, so each call returns a new
    // adapter.
    return newInstance(gsonProvider.get());
  }

  public static BigDecimalTypeAdapter_Factory create(Provider<Gson> gsonProvider) {
    return new BigDecimalTypeAdapter_Factory(gsonProvider);
  }

  public static BigDecimalTypeAdapter newInstance(Gson gson) {
    return new BigDecimalTypeAdapter(gson);
  }
}
