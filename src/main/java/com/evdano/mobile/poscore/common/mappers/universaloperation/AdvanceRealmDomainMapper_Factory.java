/*
 * Builds AdvanceRealmDomainMapper objects for Dagger from eight collaborators held as Providers.
 * The constructor and create() only store the Providers, and nothing is resolved until get().
 * get() pulls one value from each Provider in field order and passes them to newInstance().
 * newInstance() calls the mapper constructor directly, so a caller that already holds the eight
 * mappers can skip the Providers. Every get() call constructs a new AdvanceRealmDomainMapper, and
 * whether its collaborators are shared depends on what each Provider returns.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation;

import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.ShiftMapper;
import com.evdano.mobile.poscore.common.mappers.SumMapper;
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceRealmDomainMapper_Factory implements Factory<AdvanceRealmDomainMapper> {
    /**
     * Each field holds a Provider rather than a mapper, so resolving a dependency is deferred to
     * get() and repeated on each call.
     */
    private final Provider<IdMapper> idMapperProvider;

    private final Provider<SumMapper> sumMapperProvider;

    private final Provider<ShiftMapper> shiftMapperProvider;

    private final Provider<UploadStatusDomainMapper> uploadStatusMapperProvider;

    private final Provider<ReceiptRealmDomainMapper> receiptMapperProvider;

    private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

    private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

    /**
     * Refund mapper dependency; when this Provider is backed by
     * AdvanceRefundRealmDomainMapper_Factory, each get() here also builds a new refund mapper with
     * its own eight dependencies.
     */
    private final Provider<AdvanceRefundRealmDomainMapper> advanceRefundMapperProvider;

    public AdvanceRealmDomainMapper_Factory(
            Provider<IdMapper> idMapperProvider,
            Provider<SumMapper> sumMapperProvider,
            Provider<ShiftMapper> shiftMapperProvider,
            Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
            Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
            Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
            Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
            Provider<AdvanceRefundRealmDomainMapper> advanceRefundMapperProvider) {
        // There are no null checks: a null Provider is stored as is and surfaces as a
        // NullPointerException only when get() calls it.
        this.idMapperProvider = idMapperProvider;
        this.sumMapperProvider = sumMapperProvider;
        this.shiftMapperProvider = shiftMapperProvider;
        this.uploadStatusMapperProvider = uploadStatusMapperProvider;
        this.receiptMapperProvider = receiptMapperProvider;
        this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
        this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
        this.advanceRefundMapperProvider = advanceRefundMapperProvider;
    }

    @Override
    public AdvanceRealmDomainMapper get() {
        // Providers are queried left to right in constructor-parameter order; if one throws, no
        // mapper is built and the later Providers are not called.
        return newInstance(idMapperProvider.get(), sumMapperProvider.get(), shiftMapperProvider.get(), uploadStatusMapperProvider.get(), receiptMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get(), advanceRefundMapperProvider.get());
    }

    /**
     * Unlike the no-argument factories, this returns a new factory per call, since each one
     * carries its own set of Providers.
     */
    public static AdvanceRealmDomainMapper_Factory create(
            Provider<IdMapper> idMapperProvider,
            Provider<SumMapper> sumMapperProvider,
            Provider<ShiftMapper> shiftMapperProvider,
            Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
            Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
            Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
            Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider,
            Provider<AdvanceRefundRealmDomainMapper> advanceRefundMapperProvider) {
        return new AdvanceRealmDomainMapper_Factory(idMapperProvider, sumMapperProvider, shiftMapperProvider, uploadStatusMapperProvider, receiptMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider, advanceRefundMapperProvider);
    }

    public static AdvanceRealmDomainMapper newInstance(IdMapper idMapper, SumMapper sumMapper, ShiftMapper shiftMapper, UploadStatusDomainMapper uploadStatusMapper, ReceiptRealmDomainMapper receiptMapper, CardPaymentInfoMapper cardPaymentInfoMapper, QrPaymentInfoMapper qrPaymentInfoMapper, AdvanceRefundRealmDomainMapper advanceRefundMapper) {
        return new AdvanceRealmDomainMapper(idMapper, sumMapper, shiftMapper, uploadStatusMapper, receiptMapper, cardPaymentInfoMapper, qrPaymentInfoMapper, advanceRefundMapper);
    }
}
