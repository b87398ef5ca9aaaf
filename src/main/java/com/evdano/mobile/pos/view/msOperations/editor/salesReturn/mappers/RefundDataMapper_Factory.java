/*
 * Supplies RefundDataMapper instances, each built around a KkmRefundReceiptMapper taken from the
 * stored provider.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers;

import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KkmRefundReceiptMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefundDataMapper_Factory implements Factory<RefundDataMapper> {
  private final Provider<KkmRefundReceiptMapper> kkmRefundReceiptMapperProvider;

  public RefundDataMapper_Factory(Provider<KkmRefundReceiptMapper> kkmRefundReceiptMapperProvider) {
    this.kkmRefundReceiptMapperProvider = kkmRefundReceiptMapperProvider;
  }

  @Override
  public RefundDataMapper get() {
    // The receipt mapper provider is resolved on every call and a new RefundDataMapper is
    // constructed each time, since this factory keeps no instance.
    return newInstance(kkmRefundReceiptMapperProvider.get());
  }

  public static RefundDataMapper_Factory create(
      Provider<KkmRefundReceiptMapper> kkmRefundReceiptMapperProvider) {
    return new RefundDataMapper_Factory(kkmRefundReceiptMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a receipt mapper.
   */
  public static RefundDataMapper newInstance(KkmRefundReceiptMapper kkmRefundReceiptMapper) {
    return new RefundDataMapper(kkmRefundReceiptMapper);
  }
}
