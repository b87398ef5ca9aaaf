/*
 * Creates SalePositionScannerViewStateMapper objects, which need no dependencies; create() returns
 * one shared factory.
 */
package com.evdano.mobile.pos.view.cheque.editor.viewstate;

import dagger.internal.Factory;

public final class SalePositionScannerViewStateMapper_Factory implements Factory<SalePositionScannerViewStateMapper> {
  @Override
  public SalePositionScannerViewStateMapper get() {
    // A new mapper on every call.
    return newInstance();
  }

  public static SalePositionScannerViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalePositionScannerViewStateMapper newInstance() {
    return new SalePositionScannerViewStateMapper();
  }

  /**
   * Holder idiom: the shared factory is built when create() first touches this class, and class
   * initialisation makes that one construction thread-safe.
   */
  private static final class InstanceHolder {
    static final SalePositionScannerViewStateMapper_Factory INSTANCE = new SalePositionScannerViewStateMapper_Factory();
  }
}
