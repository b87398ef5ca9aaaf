/*
 * Provides the Gson instance built by GsonModule.INSTANCE.cleanGson(). It takes no inputs, and
 * create() returns one shared factory instance.
 */
package com.evdano.mobile.pos.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_CleanGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return cleanGson();
  }

  public static GsonModule_CleanGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson cleanGson() {
    // cleanGson() runs on each call, so any reuse of one Gson object depends on the module or on
    // the binding's scope.
    return Preconditions.checkNotNullFromProvides(GsonModule.INSTANCE.cleanGson());
  }

  /**
   * The holder creates the single factory lazily, on first access.
   */
  private static final class InstanceHolder {
    static final GsonModule_CleanGsonFactory INSTANCE = new GsonModule_CleanGsonFactory();
  }
}
