/*
 * Builds UniversalOperationDemandRefundRealmDomainMapper for Dagger from five Providers: the id,
 * position, card payment info, QR payment info and receipt mappers, with no sum, shift,
 * environment or upload status mapper. get() unwraps the Providers in that order and forwards them
 * to newInstance(), which calls the constructor, so each get() yields a new mapper.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation;

import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniversalOperationDemandRefundRealmDomainMapper_Factory implements Factory<UniversalOperationDemandRefundRealmDomainMapper> {
    /**
     * The factory holds Providers rather than mappers, so each dependency is resolved again on
     * every get() call.
     */
    private final Provider<IdMapper> idMapperProvider;

    /**
     * The position mapper comes second, right after the id mapper, to match the constructor; when
     * backed by UniversalOperationPositionRealmDomainMapper_Factory, it supplies a fresh position
     * mapper on each get().
     */
    private final Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider;

    private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

    private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

    private final Provider<ReceiptRealmDomainMapper> receiptMapperProvider;

    public UniversalOperationDemandRefundRealmDomainMapper_Factory(
            Provider<IdMapper> idMapperProvider,
            Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider,
            Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
            Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
            Provider<ReceiptRealmDomainMapper> receiptMapperProvider) {
        // Values are stored as given; a null Provider is caught only when get() calls it and
        // throws a NullPointerException.
        this.idMapperProvider = idMapperProvider;
        this.positionMapperProvider = positionMapperProvider;
        this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
        this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
        this.receiptMapperProvider = receiptMapperProvider;
    }

    @Override
    public UniversalOperationDemandRefundRealmDomainMapper get() {
        // The receipt mapper is resolved last here, after both payment info mappers, unlike the
        // other refund factories.
        return newInstance(idMapperProvider.get(), positionMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get(), receiptMapperProvider.get());
    }

    public static UniversalOperationDemandRefundRealmDomainMapper_Factory create(
            Provider<IdMapper> idMapperProvider,
            Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider,
            Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
            Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
            Provider<ReceiptRealmDomainMapper> receiptMapperProvider) {
        // Returns a new factory on each call, wrapping the supplied Providers.
        return new UniversalOperationDemandRefundRealmDomainMapper_Factory(idMapperProvider, positionMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider, receiptMapperProvider);
    }

    public static UniversalOperationDemandRefundRealmDomainMapper newInstance(IdMapper idMapper, UniversalOperationPositionRealmDomainMapper positionMapper, CardPaymentInfoMapper cardPaymentInfoMapper, QrPaymentInfoMapper qrPaymentInfoMapper, ReceiptRealmDomainMapper receiptMapper) {
        return new UniversalOperationDemandRefundRealmDomainMapper(idMapper, positionMapper, cardPaymentInfoMapper, qrPaymentInfoMapper, receiptMapper);
    }
}
