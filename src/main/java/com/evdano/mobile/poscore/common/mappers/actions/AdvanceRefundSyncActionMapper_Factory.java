/*
 * Builds AdvanceRefundSyncActionMapper objects for Dagger from six mappers: ID, sum, card payment
 * info, QR payment info, environment and receipt. The constructor only keeps the providers, so no
 * dependency is resolved while the object graph is being wired. Each get() resolves all six
 * providers afresh and hands the results to newInstance, which calls the mapper's constructor
 * directly. Callers that already hold the six mappers can use newInstance and skip providers
 * altogether.
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.SumMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceRefundSyncActionMapper_Factory implements Factory<AdvanceRefundSyncActionMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

  /**
   * Provides the EnvironmentRealmDomainMapper; it is read fifth in get() and passed fifth to the
   * mapper's constructor.
   */
  private final Provider<EnvironmentRealmDomainMapper> environmentDomainRoomMapperProvider;

  private final Provider<ReceiptRealmDomainMapper> receiptMapperProvider;

  public AdvanceRefundSyncActionMapper_Factory(
      Provider<IdMapper> idMapperProvider,
      Provider<SumMapper> sumMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentDomainRoomMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.sumMapperProvider = sumMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
    this.environmentDomainRoomMapperProvider = environmentDomainRoomMapperProvider;
    this.receiptMapperProvider = receiptMapperProvider;
  }

  @Override
  public AdvanceRefundSyncActionMapper get() {
    // The resolved values are passed in the same order the mapper's constructor declares them.
    // Each parameter has a distinct type, so any reordering would fail to compile rather than
    // quietly mix up dependencies.
    return newInstance(
        idMapperProvider.get(),
        sumMapperProvider.get(),
        cardPaymentInfoMapperProvider.get(),
        qrPaymentInfoMapperProvider.get(),
        environmentDomainRoomMapperProvider.get(),
        receiptMapperProvider.get());
  }

  /**
   * Creates a new factory on every call, unlike the argument-free factories in this package, which
   * share one instance. It can't share one because each call may carry different providers.
   */
  public static AdvanceRefundSyncActionMapper_Factory create(
      Provider<IdMapper> idMapperProvider,
      Provider<SumMapper> sumMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentDomainRoomMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider) {
    return new AdvanceRefundSyncActionMapper_Factory(
        idMapperProvider,
        sumMapperProvider,
        cardPaymentInfoMapperProvider,
        qrPaymentInfoMapperProvider,
        environmentDomainRoomMapperProvider,
        receiptMapperProvider);
  }

  /**
   * Calls the constructor directly with already-built mappers; nothing is cached between calls.
   */
  public static AdvanceRefundSyncActionMapper newInstance(
      IdMapper idMapper,
      SumMapper sumMapper,
      CardPaymentInfoMapper cardPaymentInfoMapper,
      QrPaymentInfoMapper qrPaymentInfoMapper,
      EnvironmentRealmDomainMapper environmentDomainRoomMapper,
      ReceiptRealmDomainMapper receiptMapper) {
    return new AdvanceRefundSyncActionMapper(
        idMapper,
        sumMapper,
        cardPaymentInfoMapper,
        qrPaymentInfoMapper,
        environmentDomainRoomMapper,
        receiptMapper);
  }
}
