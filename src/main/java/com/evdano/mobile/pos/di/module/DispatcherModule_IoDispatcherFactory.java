/*
 * Provides the CoroutineDispatcher that DispatcherModule.INSTANCE.ioDispatcher() returns. get()
 * calls the module method each time, and create() hands back one stateless shared instance.
 */
package com.evdano.mobile.pos.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return ioDispatcher();
  }

  public static DispatcherModule_IoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher ioDispatcher() {
    // checkNotNullFromProvides turns a null from ioDispatcher() into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.ioDispatcher());
  }

  /**
   * The lazy holder class defers building the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    static final DispatcherModule_IoDispatcherFactory INSTANCE = new DispatcherModule_IoDispatcherFactory();
  }
}
