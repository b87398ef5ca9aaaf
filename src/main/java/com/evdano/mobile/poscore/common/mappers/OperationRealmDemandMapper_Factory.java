/*
 * Assembles an OperationRealmDemandMapper from eleven collaborating mappers for Dagger's Factory
 * contract. The constructor, or create(), stores one provider per collaborator. get() resolves
 * every provider and forwards the results to newInstance, which calls the mapper constructor in
 * the same parameter order. Nothing is cached here, so each get() yields a distinct mapper, and
 * any sharing of collaborators comes from the providers' own scoping. The universal-operation
 * position and demand-refund mappers live in a subpackage, which is why they are the only imported
 * mapper types.
 */
package com.evdano.mobile.poscore.common.mappers;

import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationDemandRefundRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationPositionRealmDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OperationRealmDemandMapper_Factory implements Factory<OperationRealmDemandMapper> {
  /**
   * Provider fields are final and set once in the constructor. They are read only inside get().
   */
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<ShiftMapper> shiftMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  private final Provider<UploadStatusDomainMapper> uploadStatusMapperProvider;

  private final Provider<EnvironmentRealmDomainMapper> environmentMapperProvider;

  private final Provider<ReceiptRealmDomainMapper> receiptMapperProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

  /**
   * GiftCardPaymentRealmDomainMapper is itself built from an IdMapper, as its factory in this
   * package shows, so the object this provider yields also carries an IdMapper alongside the one
   * from idMapperProvider.
   */
  private final Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider;

  private final Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider;

  private final Provider<UniversalOperationDemandRefundRealmDomainMapper> demandRefundMapperProvider;

  /**
   * The providers are not null-checked here. A null provider fails only later, with a
   * NullPointerException, when get() dereferences it.
   */
  public OperationRealmDemandMapper_Factory(Provider<IdMapper> idMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider, Provider<SumMapper> sumMapperProvider,
      Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
      Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider,
      Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider,
      Provider<UniversalOperationDemandRefundRealmDomainMapper> demandRefundMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.shiftMapperProvider = shiftMapperProvider;
    this.sumMapperProvider = sumMapperProvider;
    this.uploadStatusMapperProvider = uploadStatusMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
    this.giftCardPaymentMapperProvider = giftCardPaymentMapperProvider;
    this.positionMapperProvider = positionMapperProvider;
    this.demandRefundMapperProvider = demandRefundMapperProvider;
  }

  @Override
  public OperationRealmDemandMapper get() {
    // Each provider is asked once per get() call, left to right in field order, so eleven lookups
    // happen before the mapper is constructed. If any provider throws, the remaining ones are not
    // queried and no mapper is returned.
    return newInstance(idMapperProvider.get(), shiftMapperProvider.get(), sumMapperProvider.get(), uploadStatusMapperProvider.get(), environmentMapperProvider.get(), receiptMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get(), giftCardPaymentMapperProvider.get(), positionMapperProvider.get(), demandRefundMapperProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It does no caching, so two create() calls
   * with the same providers give two independent factories.
   */
  public static OperationRealmDemandMapper_Factory create(Provider<IdMapper> idMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider, Provider<SumMapper> sumMapperProvider,
      Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
      Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider,
      Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider,
      Provider<UniversalOperationDemandRefundRealmDomainMapper> demandRefundMapperProvider) {
    return new OperationRealmDemandMapper_Factory(idMapperProvider, shiftMapperProvider, sumMapperProvider, uploadStatusMapperProvider, environmentMapperProvider, receiptMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider, giftCardPaymentMapperProvider, positionMapperProvider, demandRefundMapperProvider);
  }

  /**
   * Builds the mapper directly from already resolved collaborators, bypassing the providers. A
   * caller holding concrete mappers can construct the same object this way, passing the arguments
   * in the same order.
   */
  public static OperationRealmDemandMapper newInstance(IdMapper idMapper, ShiftMapper shiftMapper,
      SumMapper sumMapper, UploadStatusDomainMapper uploadStatusMapper,
      EnvironmentRealmDomainMapper environmentMapper, ReceiptRealmDomainMapper receiptMapper,
      CardPaymentInfoMapper cardPaymentInfoMapper, QrPaymentInfoMapper qrPaymentInfoMapper,
      GiftCardPaymentRealmDomainMapper giftCardPaymentMapper,
      UniversalOperationPositionRealmDomainMapper positionMapper,
      UniversalOperationDemandRefundRealmDomainMapper demandRefundMapper) {
    return new OperationRealmDemandMapper(idMapper, shiftMapper, sumMapper, uploadStatusMapper, environmentMapper, receiptMapper, cardPaymentInfoMapper, qrPaymentInfoMapper, giftCardPaymentMapper, positionMapper, demandRefundMapper);
  }
}
