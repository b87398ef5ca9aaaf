/*
 * Creates OperationRealmDemandRefundMapper instances for Dagger from nine Providers. It adds a
 * UniversalOperationPositionRealmDomainMapper to the id, shift, sum, upload status, environment,
 * receipt, card payment and QR payment mappers. The constructor and create() only store the
 * Providers. get() resolves all nine in field order and passes them to newInstance(), which calls
 * the mapper constructor directly. Each get() returns a newly built mapper, and no result is
 * cached in the factory.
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

public final class OperationRealmDemandRefundMapper_Factory implements Factory<OperationRealmDemandRefundMapper> {
    /**
     * The shift mapper is second here, ahead of the sum mapper, whereas the advance factories take
     * sum before shift; the order follows this mapper's constructor.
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
     * Position mapper Provider; if it is backed by
     * UniversalOperationPositionRealmDomainMapper_Factory, every get() here also builds a new
     * position mapper with its own assortment and tracking code mappers.
     */
    private final Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider;

    public OperationRealmDemandRefundMapper_Factory(
            Provider<IdMapper> idMapperProvider,
            Provider<ShiftMapper> shiftMapperProvider,
            Provider<SumMapper> sumMapperProvider,
            Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
            Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
            Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
            Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
            Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
            Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider) {
        // These are assignments only, with no null checks; a missing Provider shows up as a
        // NullPointerException on the first get().
        this.idMapperProvider = idMapperProvider;
        this.shiftMapperProvider = shiftMapperProvider;
        this.sumMapperProvider = sumMapperProvider;
        this.uploadStatusMapperProvider = uploadStatusMapperProvider;
        this.environmentMapperProvider = environmentMapperProvider;
        this.receiptMapperProvider = receiptMapperProvider;
        this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
        this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
        this.positionMapperProvider = positionMapperProvider;
    }

    @Override
    public OperationRealmDemandRefundMapper get() {
        // All nine Providers are called on every invocation, left to right; an exception from any
        // of them stops construction before the later Providers run.
        return newInstance(idMapperProvider.get(), shiftMapperProvider.get(), sumMapperProvider.get(), uploadStatusMapperProvider.get(), environmentMapperProvider.get(), receiptMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get(), positionMapperProvider.get());
    }

    /**
     * Static factory method mirroring the constructor; each call produces an independent factory
     * instance holding the given Providers.
     */
    public static OperationRealmDemandRefundMapper_Factory create(
            Provider<IdMapper> idMapperProvider,
            Provider<ShiftMapper> shiftMapperProvider,
            Provider<SumMapper> sumMapperProvider,
            Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
            Provider<EnvironmentRealmDomainMapper> environmentMapperProvider,
            Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
            Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
            Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
            Provider<UniversalOperationPositionRealmDomainMapper> positionMapperProvider) {
        return new OperationRealmDemandRefundMapper_Factory(idMapperProvider, shiftMapperProvider, sumMapperProvider, uploadStatusMapperProvider, environmentMapperProvider, receiptMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider, positionMapperProvider);
    }

    /**
     * Direct construction path for callers that already hold the nine mappers, bypassing the
     * Providers entirely and adding no checks of its own.
     */
    public static OperationRealmDemandRefundMapper newInstance(IdMapper idMapper, ShiftMapper shiftMapper, SumMapper sumMapper, UploadStatusDomainMapper uploadStatusMapper, EnvironmentRealmDomainMapper environmentMapper, ReceiptRealmDomainMapper receiptMapper, CardPaymentInfoMapper cardPaymentInfoMapper, QrPaymentInfoMapper qrPaymentInfoMapper, UniversalOperationPositionRealmDomainMapper positionMapper) {
        return new OperationRealmDemandRefundMapper(idMapper, shiftMapper, sumMapper, uploadStatusMapper, environmentMapper, receiptMapper, cardPaymentInfoMapper, qrPaymentInfoMapper, positionMapper);
    }
}
