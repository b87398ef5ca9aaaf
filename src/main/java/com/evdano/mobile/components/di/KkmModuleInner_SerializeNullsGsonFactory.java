/*
 * Supplies a Gson instance with no inputs by calling the module object's serializeNullsGson.
 * create() returns one shared factory, and each get() calls the module method again. A null result
 * throws.
 */
package com.evdano.mobile.components.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KkmModuleInner_SerializeNullsGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return serializeNullsGson();
  }

  public static KkmModuleInner_SerializeNullsGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson serializeNullsGson() {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.INSTANCE.serializeNullsGson());
  }

  private static final class InstanceHolder {
    private static final KkmModuleInner_SerializeNullsGsonFactory INSTANCE = new KkmModuleInner_SerializeNullsGsonFactory();
  }
}
