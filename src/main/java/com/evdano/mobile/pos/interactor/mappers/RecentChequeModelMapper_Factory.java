/*
 * Dagger factory for RecentChequeModelMapper, which has no dependencies. The create method hands
 * out one shared factory, and every get returns a new mapper.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class RecentChequeModelMapper_Factory implements Factory<RecentChequeModelMapper> {
  @Override
  public RecentChequeModelMapper get() {
    return newInstance();
  }

  public static RecentChequeModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentChequeModelMapper newInstance() {
    return new RecentChequeModelMapper();
  }

  /**
   * Initialized on first access to InstanceHolder; the JVM runs class initialization once, even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final RecentChequeModelMapper_Factory INSTANCE = new RecentChequeModelMapper_Factory();
  }
}
