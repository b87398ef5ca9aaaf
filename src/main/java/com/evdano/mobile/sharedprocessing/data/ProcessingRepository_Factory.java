/*
 * Supplies ProcessingRepository objects to Dagger; create() returns one shared factory, and each
 * get() call builds a new repository that takes no dependencies.
 */
package com.evdano.mobile.sharedprocessing.data;

import dagger.internal.Factory;

public final class ProcessingRepository_Factory implements Factory<ProcessingRepository> {
  @Override
  public ProcessingRepository get() {
    return newInstance();
  }

  public static ProcessingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProcessingRepository newInstance() {
    return new ProcessingRepository();
  }

  /**
   * The JVM initialises INSTANCE only when create() first touches this class, so the shared
   * factory is built lazily and thread-safely without locks.
   */
  private static final class InstanceHolder {
    static final ProcessingRepository_Factory INSTANCE = new ProcessingRepository_Factory();
  }
}
