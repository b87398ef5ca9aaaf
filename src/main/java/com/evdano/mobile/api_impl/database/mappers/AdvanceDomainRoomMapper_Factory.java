/*
 * Builds AdvanceDomainRoomMapper from nine narrower mappers. These cover ids, complex sums,
 * uploading status, receipts, recent cheque models, card and QR payment info, environment and tax
 * system. Each is held as a provider and resolved only when get() runs. create() wraps the
 * providers in a factory, get() resolves all nine and delegates to newInstance, and newInstance
 * calls the mapper's constructor. Nothing is cached, so repeated get() calls build separate mapper
 * objects. Any sharing of the nine sub-mappers comes from their own bindings.
 */
package com.evdano.mobile.api_impl.database.mappers;

import com.evdano.mobile.core_room.mappers.CardPaymentInfoDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.ComplexSumDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.EnvironmentDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.QrPaymentInfoDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.ReceiptDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.RecentChequeModelRoomMapper;
import com.evdano.mobile.core_room.mappers.TaxSystemDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceDomainRoomMapper_Factory implements Factory<AdvanceDomainRoomMapper> {
  /**
   * The nine provider fields are assigned once in the constructor and never change. They are read
   * only inside get().
   */
  private final Provider<IdDomainRoomMapper> idMapperProvider;

  private final Provider<ComplexSumDomainRoomMapper> sumDomainRoomMapperProvider;

  private final Provider<UploadingStatusDomainRoomMapper> uploadingStatusMapperProvider;

  private final Provider<ReceiptDomainRoomMapper> receiptDomainRoomMapperProvider;

  private final Provider<RecentChequeModelRoomMapper> recentChequeModelMapperProvider;

  private final Provider<CardPaymentInfoDomainRoomMapper> cardPaymentInfoMapperProvider;

  private final Provider<QrPaymentInfoDomainRoomMapper> qrPaymentInfoMapperProvider;

  private final Provider<EnvironmentDomainRoomMapper> environmentMapperProvider;

  private final Provider<TaxSystemDomainRoomMapper> taxSystemMapperProvider;

  public AdvanceDomainRoomMapper_Factory(Provider<IdDomainRoomMapper> idMapperProvider,
      Provider<ComplexSumDomainRoomMapper> sumDomainRoomMapperProvider,
      Provider<UploadingStatusDomainRoomMapper> uploadingStatusMapperProvider,
      Provider<ReceiptDomainRoomMapper> receiptDomainRoomMapperProvider,
      Provider<RecentChequeModelRoomMapper> recentChequeModelMapperProvider,
      Provider<CardPaymentInfoDomainRoomMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoDomainRoomMapper> qrPaymentInfoMapperProvider,
      Provider<EnvironmentDomainRoomMapper> environmentMapperProvider,
      Provider<TaxSystemDomainRoomMapper> taxSystemMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.sumDomainRoomMapperProvider = sumDomainRoomMapperProvider;
    this.uploadingStatusMapperProvider = uploadingStatusMapperProvider;
    this.receiptDomainRoomMapperProvider = receiptDomainRoomMapperProvider;
    this.recentChequeModelMapperProvider = recentChequeModelMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.taxSystemMapperProvider = taxSystemMapperProvider;
  }

  @Override
  public AdvanceDomainRoomMapper get() {
    // All nine providers are resolved in declaration order on every call, so one get() triggers
    // nine lookups before a new mapper exists. A provider that throws stops construction, and no
    // partial mapper is produced.
    return newInstance(idMapperProvider.get(), sumDomainRoomMapperProvider.get(), uploadingStatusMapperProvider.get(), receiptDomainRoomMapperProvider.get(), recentChequeModelMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get(), environmentMapperProvider.get(), taxSystemMapperProvider.get());
  }

  /**
   * A static factory method equivalent to the constructor, kept so callers can build the factory
   * without naming the constructor directly. The argument order must match the field order used by
   * get().
   */
  public static AdvanceDomainRoomMapper_Factory create(Provider<IdDomainRoomMapper> idMapperProvider,
      Provider<ComplexSumDomainRoomMapper> sumDomainRoomMapperProvider,
      Provider<UploadingStatusDomainRoomMapper> uploadingStatusMapperProvider,
      Provider<ReceiptDomainRoomMapper> receiptDomainRoomMapperProvider,
      Provider<RecentChequeModelRoomMapper> recentChequeModelMapperProvider,
      Provider<CardPaymentInfoDomainRoomMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoDomainRoomMapper> qrPaymentInfoMapperProvider,
      Provider<EnvironmentDomainRoomMapper> environmentMapperProvider,
      Provider<TaxSystemDomainRoomMapper> taxSystemMapperProvider) {
    return new AdvanceDomainRoomMapper_Factory(idMapperProvider, sumDomainRoomMapperProvider, uploadingStatusMapperProvider, receiptDomainRoomMapperProvider, recentChequeModelMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider, environmentMapperProvider, taxSystemMapperProvider);
  }

  /**
   * Calls the AdvanceDomainRoomMapper constructor directly with no null check, since a new
   * expression cannot yield null. The parameters are passed in the constructor's order. Adding or
   * removing a sub-mapper means changing this signature, create() and get() together.
   */
  public static AdvanceDomainRoomMapper newInstance(IdDomainRoomMapper idMapper,
      ComplexSumDomainRoomMapper sumDomainRoomMapper,
      UploadingStatusDomainRoomMapper uploadingStatusMapper,
      ReceiptDomainRoomMapper receiptDomainRoomMapper,
      RecentChequeModelRoomMapper recentChequeModelMapper,
      CardPaymentInfoDomainRoomMapper cardPaymentInfoMapper,
      QrPaymentInfoDomainRoomMapper qrPaymentInfoMapper,
      EnvironmentDomainRoomMapper environmentMapper, TaxSystemDomainRoomMapper taxSystemMapper) {
    return new AdvanceDomainRoomMapper(idMapper, sumDomainRoomMapper, uploadingStatusMapper, receiptDomainRoomMapper, recentChequeModelMapper, cardPaymentInfoMapper, qrPaymentInfoMapper, environmentMapper, taxSystemMapper);
  }
}
