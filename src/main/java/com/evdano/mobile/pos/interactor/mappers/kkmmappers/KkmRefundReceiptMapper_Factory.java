/*
 * Supplies KkmRefundReceiptMapper objects to Dagger. Each one wraps the KkmReturnPositionMapper
 * that the factory's single provider yields.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KkmRefundReceiptMapper_Factory implements Factory<KkmRefundReceiptMapper> {
  private final Provider<KkmReturnPositionMapper> kkmReturnPositionMapperProvider;

  public KkmRefundReceiptMapper_Factory(Provider<KkmReturnPositionMapper> kkmReturnPositionMapperProvider) {
    this.kkmReturnPositionMapperProvider = kkmReturnPositionMapperProvider;
  }

  @Override
  public KkmRefundReceiptMapper get() {
    // Every call asks the provider for a return position mapper again and constructs a separate
    // refund receipt mapper around it.
    return newInstance(kkmReturnPositionMapperProvider.get());
  }

  public static KkmRefundReceiptMapper_Factory create(Provider<KkmReturnPositionMapper> kkmReturnPositionMapperProvider) {
    return new KkmRefundReceiptMapper_Factory(kkmReturnPositionMapperProvider);
  }

  public static KkmRefundReceiptMapper newInstance(KkmReturnPositionMapper kkmReturnPositionMapper) {
    return new KkmRefundReceiptMapper(kkmReturnPositionMapper);
  }
}
