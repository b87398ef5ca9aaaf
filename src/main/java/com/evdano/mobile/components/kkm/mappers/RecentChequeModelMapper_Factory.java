/*
 * Supplies RecentChequeModelMapper objects for Dagger; create() hands back one shared factory, and
 * each get() constructs a new mapper with no arguments.
 */
package com.evdano.mobile.components.kkm.mappers;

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

  private static final class InstanceHolder {
    static final RecentChequeModelMapper_Factory INSTANCE = new RecentChequeModelMapper_Factory();
  }
}
