/*
 * Creates ScannerApi, which needs no dependencies. The factory is stateless, so create() returns
 * one shared instance.
 */
package com.evdano.mobile.feature_scanner;

import dagger.internal.Factory;

public final class ScannerApi_Factory implements Factory<ScannerApi> {
  @Override
  public ScannerApi get() {
    return newInstance();
  }

  public static ScannerApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScannerApi newInstance() {
    return new ScannerApi();
  }

  /**
   * The shared instance is built lazily on the first create().
   */
  private static final class InstanceHolder {
    static final ScannerApi_Factory INSTANCE = new ScannerApi_Factory();
  }
}
