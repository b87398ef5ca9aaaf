/*
 * Builds DemandRefundActionMapper objects for Dagger from six mappers: ID, sync-action position,
 * environment, receipt, QR payment info and card payment info. The constructor keeps the providers
 * unresolved, and get() resolves all six on every call before passing them to newInstance. Its
 * dependencies overlap with AdvanceRefundSyncActionMapper_Factory's, but it adds the position
 * mapper and has no sum mapper. Its constructor order also differs: ID, position, environment,
 * receipt, QR, card.
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DemandRefundActionMapper_Factory implements Factory<DemandRefundActionMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<SyncActionPositionMapper> positionMapperProvider;

  private final Provider<EnvironmentRealmDomainMapper> environmentMapperProvider;

  private final Provider<ReceiptRealmDomainMapper> receiptMapperProvider;

  private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

  /**
   * Supplies the CardPaymentInfoMapper, which comes last in this mapper's constructor, whereas
   * AdvanceRefundSyncActionMapper takes it third.
   */
  private final Provider<CardPaymentInfoMapper> cardPaymentMapperProvider;

  public DemandRefundActionMapper_Factory(
      Provider<IdMapper> idMapperProvider,
      Provider<SyncActionPositionMapper> positionMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.positionMapperProvider = positionMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
    this.cardPaymentMapperProvider = cardPaymentMapperProvider;
  }

  @Override
  public DemandRefundActionMapper get() {
    // Each provider is read in constructor order. Because every parameter type differs, a wrong
    // order would not compile.
    return newInstance(
        idMapperProvider.get(),
        positionMapperProvider.get(),
        environmentMapperProvider.get(),
        receiptMapperProvider.get(),
        qrPaymentInfoMapperProvider.get(),
        cardPaymentMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the given providers without resolving them.
   */
  public static DemandRefundActionMapper_Factory create(
      Provider<IdMapper> idMapperProvider,
      Provider<SyncActionPositionMapper> positionMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentMapperProvider) {
    return new DemandRefundActionMapper_Factory(
        idMapperProvider,
        positionMapperProvider,
        environmentMapperProvider,
        receiptMapperProvider,
        qrPaymentInfoMapperProvider,
        cardPaymentMapperProvider);
  }

  /**
   * Builds the mapper directly from already-resolved dependencies, in the same six-argument order
   * get() uses.
   */
  public static DemandRefundActionMapper newInstance(
      IdMapper idMapper,
      SyncActionPositionMapper positionMapper,
      EnvironmentRealmDomainMapper environmentMapper,
      ReceiptRealmDomainMapper receiptMapper,
      QrPaymentInfoMapper qrPaymentInfoMapper,
      CardPaymentInfoMapper cardPaymentMapper) {
    return new DemandRefundActionMapper(
        idMapper,
        positionMapper,
        environmentMapper,
        receiptMapper,
        qrPaymentInfoMapper,
        cardPaymentMapper);
  }
}
