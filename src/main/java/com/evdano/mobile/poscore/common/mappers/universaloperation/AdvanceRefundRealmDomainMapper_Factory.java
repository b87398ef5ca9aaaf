/*
 * Produces AdvanceRefundRealmDomainMapper instances for Dagger from eight collaborator Providers,
 * among them an EnvironmentRealmDomainMapper that the advance factory does not take. The Providers
 * are stored at construction or through create() and are read only in get(). get() resolves each
 * one and forwards the results to newInstance(). newInstance() is a plain constructor call with no
 * checks and can be used without Dagger. A new mapper is built on each get() call.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation;

import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.ShiftMapper;
import com.evdano.mobile.poscore.common.mappers.SumMapper;
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceRefundRealmDomainMapper_Factory implements Factory<AdvanceRefundRealmDomainMapper> {
  /**
   * The stored Providers are read only in get(), so the factory itself holds no mapper and keeps
   * no cached result.
   */
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  private final Provider<ShiftMapper> shiftMapperProvider;

  private final Provider<UploadStatusDomainMapper> uploadStatusMapperProvider;

  /**
   * Environment mapper Provider, resolved fifth in get(), between upload status and receipt,
   * matching the order of the mapper constructor's parameters.
   */
  private final Provider<EnvironmentRealmDomainMapper> environmentMapperProvider;

  private final Provider<ReceiptRealmDomainMapper> receiptMapperProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

  public AdvanceRefundRealmDomainMapper_Factory(Provider<IdMapper> idMapperProvider,
      Provider<SumMapper> sumMapperProvider, Provider<ShiftMapper> shiftMapperProvider,
      Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider) {
    // Fields are assigned without validation; a null Provider passes here and fails with a
    // NullPointerException at the first get().
    this.idMapperProvider = idMapperProvider;
    this.sumMapperProvider = sumMapperProvider;
    this.shiftMapperProvider = shiftMapperProvider;
    this.uploadStatusMapperProvider = uploadStatusMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
  }

  @Override
  public AdvanceRefundRealmDomainMapper get() {
    // Every call resolves all eight Providers again, in declared order, so any Provider that
    // creates objects yields fresh collaborators for each mapper.
    return newInstance(idMapperProvider.get(), sumMapperProvider.get(), shiftMapperProvider.get(), uploadStatusMapperProvider.get(), environmentMapperProvider.get(), receiptMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call yields a distinct factory bound to
   * the given Providers.
   */
  public static AdvanceRefundRealmDomainMapper_Factory create(
      Provider<IdMapper> idMapperProvider,
      Provider<SumMapper> sumMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider,
      Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider) {
    return new AdvanceRefundRealmDomainMapper_Factory(idMapperProvider, sumMapperProvider, shiftMapperProvider, uploadStatusMapperProvider, environmentMapperProvider, receiptMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider);
  }

  /**
   * Takes already resolved mappers and passes them straight to the constructor; this is the path
   * get() uses after unwrapping the Providers.
   */
  public static AdvanceRefundRealmDomainMapper newInstance(IdMapper idMapper, SumMapper sumMapper,
      ShiftMapper shiftMapper, UploadStatusDomainMapper uploadStatusMapper,
      EnvironmentRealmDomainMapper environmentMapper, ReceiptRealmDomainMapper receiptMapper,
      CardPaymentInfoMapper cardPaymentInfoMapper, QrPaymentInfoMapper qrPaymentInfoMapper) {
    return new AdvanceRefundRealmDomainMapper(idMapper, sumMapper, shiftMapper, uploadStatusMapper, environmentMapper, receiptMapper, cardPaymentInfoMapper, qrPaymentInfoMapper);
  }
}
