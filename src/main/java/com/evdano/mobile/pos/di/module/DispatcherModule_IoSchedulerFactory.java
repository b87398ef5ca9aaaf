/*
 * Provides the RxJava Scheduler from DispatcherModule.INSTANCE.ioScheduler(). It has no
 * dependencies and no state, so create() returns one shared factory instance.
 */
package com.evdano.mobile.pos.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class DispatcherModule_IoSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return ioScheduler();
  }

  public static DispatcherModule_IoSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler ioScheduler() {
    // A null Scheduler from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.ioScheduler());
  }

  /**
   * The JVM runs the holder's initialiser once, on first access, which is why no locking is
   * needed.
   */
  private static final class InstanceHolder {
    static final DispatcherModule_IoSchedulerFactory INSTANCE = new DispatcherModule_IoSchedulerFactory();
  }
}
