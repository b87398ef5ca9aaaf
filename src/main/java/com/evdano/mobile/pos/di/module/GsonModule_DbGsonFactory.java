/*
 * Provides the Gson used for the database by passing an injected Gson to the singleton
 * GsonModule.INSTANCE.dbGson. No module object is stored in this factory.
 */
package com.evdano.mobile.pos.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_DbGsonFactory implements Factory<Gson> {
  private final Provider<Gson> gsonProvider;

  public GsonModule_DbGsonFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Gson get() {
    return dbGson(gsonProvider.get());
  }

  public static GsonModule_DbGsonFactory create(Provider<Gson> gsonProvider) {
    return new GsonModule_DbGsonFactory(gsonProvider);
  }

  public static Gson dbGson(Gson gson) {
    // A null result from dbGson throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GsonModule.INSTANCE.dbGson(gson));
  }
}
