/*
 * Provides the RxJava Scheduler from DispatcherModule.INSTANCE.mainScheduler(). The factory is
 * stateless, and create() returns one shared instance.
 */
package com.evdano.mobile.pos.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class DispatcherModule_MainSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return mainScheduler();
  }

  public static DispatcherModule_MainSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler mainScheduler() {
    // A null result from mainScheduler() makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.mainScheduler());
  }

  /**
   * The shared instance is built lazily when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    static final DispatcherModule_MainSchedulerFactory INSTANCE = new DispatcherModule_MainSchedulerFactory();
  }
}
