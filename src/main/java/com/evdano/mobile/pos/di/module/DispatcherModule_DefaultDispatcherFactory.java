/*
 * Hands out the CoroutineDispatcher returned by DispatcherModule.INSTANCE.defaultDispatcher(), and
 * calls that method on every get(). The factory holds no state, so create() returns one shared
 * instance kept in a nested holder class.
 */
package com.evdano.mobile.pos.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_DefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return defaultDispatcher();
  }

  public static DispatcherModule_DefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher defaultDispatcher() {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.defaultDispatcher());
  }

  /**
   * The holder is initialised on first access, so the JVM creates the shared instance lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    static final DispatcherModule_DefaultDispatcherFactory INSTANCE = new DispatcherModule_DefaultDispatcherFactory();
  }
}
