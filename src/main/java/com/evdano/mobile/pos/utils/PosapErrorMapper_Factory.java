/*
 * Supplies PosapErrorMapper to Dagger. get() pulls a Gson instance from its provider on each call
 * and passes it to the mapper's constructor, while create() and newInstance() offer the same build
 * from a provider or from a ready Gson.
 */
package com.evdano.mobile.pos.utils;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PosapErrorMapper_Factory implements Factory<PosapErrorMapper> {
  private final Provider<Gson> gsonProvider;

  public PosapErrorMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PosapErrorMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static PosapErrorMapper_Factory create(Provider<Gson> gsonProvider) {
    return new PosapErrorMapper_Factory(gsonProvider);
  }

  public static PosapErrorMapper newInstance(Gson gson) {
    return new PosapErrorMapper(gson);
  }
}
