/*
 * Supplies UniversalOperationDemandRealmDomainMapper through Dagger's Factory interface. It wires
 * the mapper to an id mapper, card and QR payment info mappers, a gift card payment mapper and a
 * position mapper. Four of these come from the parent mappers package, while the position mapper
 * is a UniversalOperationPositionRealmDomainMapper from this same package. The factory holds only
 * providers. get resolves them in declaration order, and newInstance performs the single
 * constructor call.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation;

import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniversalOperationDemandRealmDomainMapper_Factory implements Factory<UniversalOperationDemandRealmDomainMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

  /**
   * Provider for the gift card payment mapper. It is declared fourth, and that position is kept in
   * get and newInstance.
   */
  private final Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider;

  /**
   * The position mapper's provider is queried only inside get, so the position mapper is obtained
   * at the moment a demand mapper is requested, not when this factory is built.
   */
  private final Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider;

  public UniversalOperationDemandRealmDomainMapper_Factory(
      Provider<IdMapper> idMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
      Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider,
      Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider) {
    // Only references are stored here. No provider is called, and a null provider is not detected
    // until get runs.
    this.idMapperProvider = idMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
    this.giftCardPaymentMapperProvider = giftCardPaymentMapperProvider;
    this.positionMapperProvider = positionMapperProvider;
  }

  @Override
  public UniversalOperationDemandRealmDomainMapper get() {
    // Five lookups run on every call, from id to position, so each get constructs a new demand
    // mapper. An exception from any lookup stops before the constructor runs.
    return newInstance(
        idMapperProvider.get(),
        cardPaymentInfoMapperProvider.get(),
        qrPaymentInfoMapperProvider.get(),
        giftCardPaymentMapperProvider.get(),
        positionMapperProvider.get());
  }

  /**
   * Static helper that is equivalent to calling the constructor with the same five providers in
   * the same order.
   */
  public static UniversalOperationDemandRealmDomainMapper_Factory create(
      Provider<IdMapper> idMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
      Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider,
      Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider) {
    return new UniversalOperationDemandRealmDomainMapper_Factory(
        idMapperProvider,
        cardPaymentInfoMapperProvider,
        qrPaymentInfoMapperProvider,
        giftCardPaymentMapperProvider,
        positionMapperProvider);
  }

  /**
   * Takes already resolved dependencies in the order get passes them, with the gift card and
   * position mappers last, and forwards them unchanged to the mapper constructor.
   */
  public static UniversalOperationDemandRealmDomainMapper newInstance(
      IdMapper idMapper,
      CardPaymentInfoMapper cardPaymentInfoMapper,
      QrPaymentInfoMapper qrPaymentInfoMapper,
      GiftCardPaymentRealmDomainMapper giftCardPaymentMapper,
      UniversalOperationPositionRealmDomainMapper positionMapper) {
    return new UniversalOperationDemandRealmDomainMapper(
        idMapper,
        cardPaymentInfoMapper,
        qrPaymentInfoMapper,
        giftCardPaymentMapper,
        positionMapper);
  }
}
