/*
 * Supplies ShowRateDialog objects, which need no dependencies. get builds a new dialog each time,
 * while create returns one shared factory.
 */
package com.evdano.mobile.rate.ui;

import dagger.internal.Factory;

public final class ShowRateDialog_Factory implements Factory<ShowRateDialog> {
  @Override
  public ShowRateDialog get() {
    return newInstance();
  }

  public static ShowRateDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowRateDialog newInstance() {
    return new ShowRateDialog();
  }

  /**
   * The holder class creates INSTANCE lazily on the first create call. Class initialization makes
   * this thread-safe.
   */
  private static final class InstanceHolder {
    static final ShowRateDialog_Factory INSTANCE = new ShowRateDialog_Factory();
  }
}
