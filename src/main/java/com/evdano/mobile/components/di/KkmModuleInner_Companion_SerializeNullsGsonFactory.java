/*
 * Provides the Gson built by KkmModuleInner.Companion.serializeNullsGson. Because it needs no
 * inputs, one shared factory instance serves every caller.
 */
package com.evdano.mobile.components.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KkmModuleInner_Companion_SerializeNullsGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return serializeNullsGson();
  }

  public static KkmModuleInner_Companion_SerializeNullsGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson serializeNullsGson() {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.serializeNullsGson());
  }

  /**
   * The holder creates INSTANCE only when create() first reads it, and JVM class initialization
   * makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final KkmModuleInner_Companion_SerializeNullsGsonFactory INSTANCE = new KkmModuleInner_Companion_SerializeNullsGsonFactory();
  }
}
