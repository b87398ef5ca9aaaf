/*
 * Creates AdvanceRefundDataMapper from a settings repository, an advance refund-sum calculator and
 * a refund receipt mapper, each reached through a provider stored at construction. Get resolves
 * the three providers on every call and forwards the results, in constructor order, to
 * newInstance. The resulting mapper is what GetAdvanceRefundDataUC_Factory takes as its first
 * dependency.
 */
package com.evdano.mobile.pos.usecase.refund.advance.mappers;

import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KkmRefundReceiptMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.advance.ICalculateAdvanceRefundSumUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceRefundDataMapper_Factory implements Factory<AdvanceRefundDataMapper> {
    private final Provider<ISettingsRepository> settingsRepositoryProvider;

    /**
     * Held as the interface, so any binding of ICalculateAdvanceRefundSumUC can supply the
     * calculation.
     */
    private final Provider<ICalculateAdvanceRefundSumUC> calculateAdvanceRefundSumUCProvider;

    private final Provider<KkmRefundReceiptMapper> kkmRefundReceiptMapperProvider;

    public AdvanceRefundDataMapper_Factory(
            Provider<ISettingsRepository> settingsRepositoryProvider,
            Provider<ICalculateAdvanceRefundSumUC> calculateAdvanceRefundSumUCProvider,
            Provider<KkmRefundReceiptMapper> kkmRefundReceiptMapperProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.calculateAdvanceRefundSumUCProvider = calculateAdvanceRefundSumUCProvider;
        this.kkmRefundReceiptMapperProvider = kkmRefundReceiptMapperProvider;
    }

    @Override
    public AdvanceRefundDataMapper get() {
        return newInstance(settingsRepositoryProvider.get(), calculateAdvanceRefundSumUCProvider.get(), kkmRefundReceiptMapperProvider.get());
    }

    public static AdvanceRefundDataMapper_Factory create(
            Provider<ISettingsRepository> settingsRepositoryProvider,
            Provider<ICalculateAdvanceRefundSumUC> calculateAdvanceRefundSumUCProvider,
            Provider<KkmRefundReceiptMapper> kkmRefundReceiptMapperProvider) {
        return new AdvanceRefundDataMapper_Factory(settingsRepositoryProvider, calculateAdvanceRefundSumUCProvider, kkmRefundReceiptMapperProvider);
    }

    /**
     * Static entry point that skips the providers, so callers that already hold the three objects
     * can build the mapper directly; get also goes through here, which keeps the constructor call
     * in one place.
     */
    public static AdvanceRefundDataMapper newInstance(ISettingsRepository settingsRepository,
            ICalculateAdvanceRefundSumUC calculateAdvanceRefundSumUC,
            KkmRefundReceiptMapper kkmRefundReceiptMapper) {
        return new AdvanceRefundDataMapper(settingsRepository, calculateAdvanceRefundSumUC, kkmRefundReceiptMapper);
    }
}
