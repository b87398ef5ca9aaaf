/*
 * Supplies ReloginApi objects with no dependencies. create() returns one shared factory from a
 * holder class, and get() builds a new ReloginApi on each call.
 */
package com.evdano.mobile.login;

import dagger.internal.Factory;

public final class ReloginApi_Factory implements Factory<ReloginApi> {
  @Override
  public ReloginApi get() {
    return newInstance();
  }

  public static ReloginApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReloginApi newInstance() {
    return new ReloginApi();
  }

  private static final class InstanceHolder {
    static final ReloginApi_Factory INSTANCE = new ReloginApi_Factory();
  }
}
