/*
 * Builds AdvanceRefundDomainRoomMapper from eight sub-mappers. It uses the same set as the advance
 * mapper factory except the recent cheque model mapper. Providers are stored at construction and
 * all resolved each time get() runs, and newInstance invokes the constructor. The factory holds no
 * mapper instance, so every get() returns a fresh AdvanceRefundDomainRoomMapper.
 */
package com.evdano.mobile.api_impl.database.mappers;

import com.evdano.mobile.core_room.mappers.CardPaymentInfoDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.ComplexSumDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.EnvironmentDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.QrPaymentInfoDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.ReceiptDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.TaxSystemDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceRefundDomainRoomMapper_Factory implements Factory<AdvanceRefundDomainRoomMapper> {
  /**
   * These eight provider fields are final and set only in the constructor. get() is their sole
   * reader.
   */
  private final Provider<IdDomainRoomMapper> idMapperProvider;

  private final Provider<ComplexSumDomainRoomMapper> sumDomainRoomMapperProvider;

  private final Provider<UploadingStatusDomainRoomMapper> uploadingStatusMapperProvider;

  private final Provider<ReceiptDomainRoomMapper> receiptDomainRoomMapperProvider;

  private final Provider<CardPaymentInfoDomainRoomMapper> cardPaymentInfoMapperProvider;

  private final Provider<QrPaymentInfoDomainRoomMapper> qrPaymentInfoMapperProvider;

  private final Provider<EnvironmentDomainRoomMapper> environmentMapperProvider;

  private final Provider<TaxSystemDomainRoomMapper> taxSystemMapperProvider;

  public AdvanceRefundDomainRoomMapper_Factory(Provider<IdDomainRoomMapper> idMapperProvider,
      Provider<ComplexSumDomainRoomMapper> sumDomainRoomMapperProvider,
      Provider<UploadingStatusDomainRoomMapper> uploadingStatusMapperProvider,
      Provider<ReceiptDomainRoomMapper> receiptDomainRoomMapperProvider,
      Provider<CardPaymentInfoDomainRoomMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoDomainRoomMapper> qrPaymentInfoMapperProvider,
      Provider<EnvironmentDomainRoomMapper> environmentMapperProvider,
      Provider<TaxSystemDomainRoomMapper> taxSystemMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.sumDomainRoomMapperProvider = sumDomainRoomMapperProvider;
    this.uploadingStatusMapperProvider = uploadingStatusMapperProvider;
    this.receiptDomainRoomMapperProvider = receiptDomainRoomMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.taxSystemMapperProvider = taxSystemMapperProvider;
  }

  @Override
  public AdvanceRefundDomainRoomMapper get() {
    // Resolves all eight providers in the listed order before any construction happens. An
    // exception from any one of them aborts the call, and no mapper is returned.
    return newInstance(idMapperProvider.get(), sumDomainRoomMapperProvider.get(), uploadingStatusMapperProvider.get(), receiptDomainRoomMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get(), environmentMapperProvider.get(), taxSystemMapperProvider.get());
  }

  /**
   * Mirrors the constructor so the factory can be obtained through a static call. Its parameter
   * order, identifiers first and tax system last, must stay aligned with get() and newInstance.
   */
  public static AdvanceRefundDomainRoomMapper_Factory create(
      Provider<IdDomainRoomMapper> idMapperProvider,
      Provider<ComplexSumDomainRoomMapper> sumDomainRoomMapperProvider,
      Provider<UploadingStatusDomainRoomMapper> uploadingStatusMapperProvider,
      Provider<ReceiptDomainRoomMapper> receiptDomainRoomMapperProvider,
      Provider<CardPaymentInfoDomainRoomMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoDomainRoomMapper> qrPaymentInfoMapperProvider,
      Provider<EnvironmentDomainRoomMapper> environmentMapperProvider,
      Provider<TaxSystemDomainRoomMapper> taxSystemMapperProvider) {
    return new AdvanceRefundDomainRoomMapper_Factory(idMapperProvider, sumDomainRoomMapperProvider, uploadingStatusMapperProvider, receiptDomainRoomMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider, environmentMapperProvider, taxSystemMapperProvider);
  }

  /**
   * Invokes the constructor directly; no Preconditions check is needed because a new expression
   * cannot produce null. Changing the mapper's dependencies requires updating this method,
   * create(), the constructor and get() together so the positions still line up.
   */
  public static AdvanceRefundDomainRoomMapper newInstance(IdDomainRoomMapper idMapper,
      ComplexSumDomainRoomMapper sumDomainRoomMapper,
      UploadingStatusDomainRoomMapper uploadingStatusMapper,
      ReceiptDomainRoomMapper receiptDomainRoomMapper,
      CardPaymentInfoDomainRoomMapper cardPaymentInfoMapper,
      QrPaymentInfoDomainRoomMapper qrPaymentInfoMapper,
      EnvironmentDomainRoomMapper environmentMapper, TaxSystemDomainRoomMapper taxSystemMapper) {
    return new AdvanceRefundDomainRoomMapper(idMapper, sumDomainRoomMapper, uploadingStatusMapper, receiptDomainRoomMapper, cardPaymentInfoMapper, qrPaymentInfoMapper, environmentMapper, taxSystemMapper);
  }
}
