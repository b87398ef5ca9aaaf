/*
 * Supplies TrackingCodeTypeAdapter instances to Dagger by resolving a Gson instance and passing it
 * to the adapter constructor.
 */
package com.evdano.mobile.poscore.model;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackingCodeTypeAdapter_Factory implements Factory<TrackingCodeTypeAdapter> {
  private final Provider<Gson> gsonProvider;

  public TrackingCodeTypeAdapter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackingCodeTypeAdapter get() {
    return newInstance(gsonProvider.get());
  }

  public static TrackingCodeTypeAdapter_Factory create(Provider<Gson> gsonProvider) {
    return new TrackingCodeTypeAdapter_Factory(gsonProvider);
  }

  /**
   * Builds the adapter straight from a given Gson, bypassing the provider used by get.
   */
  public static TrackingCodeTypeAdapter newInstance(Gson gson) {
    return new TrackingCodeTypeAdapter(gson);
  }
}
