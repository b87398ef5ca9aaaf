/*
 * Builds AdvanceRefundMapper objects for Dagger from four providers: an IdMapper, a receipt
 * mapper, a sum mapper and an uploading status mapper. get resolves the four providers in that
 * order and passes the values to newInstance, which calls the mapper constructor. Each get call
 * produces a new mapper, and sharing of the underlying mappers is left to the providers' scopes.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.poscore.common.mappers.IdMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvanceRefundMapper_Factory implements Factory<AdvanceRefundMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<ReceiptMapper> receiptMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  private final Provider<UploadingStatusMapper> uploadingStatusMapperProvider;

  /**
   * Keeps the providers without calling them or checking them for null, so nothing is resolved
   * until get.
   */
  public AdvanceRefundMapper_Factory(Provider<IdMapper> idMapperProvider,
      Provider<ReceiptMapper> receiptMapperProvider, Provider<SumMapper> sumMapperProvider,
      Provider<UploadingStatusMapper> uploadingStatusMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.sumMapperProvider = sumMapperProvider;
    this.uploadingStatusMapperProvider = uploadingStatusMapperProvider;
  }

  /**
   * Calls each of the four providers once per invocation; an exception from any of them propagates
   * and no mapper is built.
   */
  @Override
  public AdvanceRefundMapper get() {
    return newInstance(idMapperProvider.get(), receiptMapperProvider.get(), sumMapperProvider.get(), uploadingStatusMapperProvider.get());
  }

  public static AdvanceRefundMapper_Factory create(Provider<IdMapper> idMapperProvider,
      Provider<ReceiptMapper> receiptMapperProvider, Provider<SumMapper> sumMapperProvider,
      Provider<UploadingStatusMapper> uploadingStatusMapperProvider) {
    return new AdvanceRefundMapper_Factory(idMapperProvider, receiptMapperProvider, sumMapperProvider, uploadingStatusMapperProvider);
  }

  /**
   * Builds the refund mapper from already resolved mappers, in the same argument order that get
   * uses.
   */
  public static AdvanceRefundMapper newInstance(IdMapper idMapper, ReceiptMapper receiptMapper,
      SumMapper sumMapper, UploadingStatusMapper uploadingStatusMapper) {
    return new AdvanceRefundMapper(idMapper, receiptMapper, sumMapper, uploadingStatusMapper);
  }
}
