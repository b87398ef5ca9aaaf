/*
 * Supplies PaymentTypeAvailabilityUC2 objects to dependency injection from nine availability
 * checks, typed as the full cash, other sum, mixed, card, no-cash, QR, advance, gift card and debt
 * interfaces. The nine providers are stored when the factory is made. Each get() resolves all nine
 * in that order and passes them to newInstance, which calls the constructor. No result is cached,
 * so each get() builds a new use case from whatever the providers return at that moment.
 */
package com.evdano.mobile.pos.usecase.payment;

import com.evdano.mobile.shared_debt.api.IByDebtAvailabilityUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentTypeAvailabilityUC2_Factory implements Factory<PaymentTypeAvailabilityUC2> {
    private final Provider<IFullCashAvailabilityUC> fullCashAvailabilityUCProvider;

    private final Provider<IOtherSumAvailabilityUC> otherSumAvailabilityUCProvider;

    private final Provider<IMixedAvailabilityUC> mixedAvailabilityUCProvider;

    private final Provider<ICardAvailabilityUC> cardAvailabilityUCProvider;

    private final Provider<INoCashAvailabilityUC> noCashAvailabilityUCProvider;

    private final Provider<IQrAvailabilityUC> qrAvailabilityUCProvider;

    private final Provider<IByAdvanceAvailabilityUC> byAdvanceAvailabilityUCProvider;

    private final Provider<IByGiftCardAvailabilityUC> byGiftCardAvailabilityUCProvider;

    /**
     * This is the only dependency whose type is imported from the shared_debt.api package; the
     * other eight interfaces are used without an import, so they are declared in this package.
     */
    private final Provider<IByDebtAvailabilityUC> byDebtAvailabilityUCProvider;

    /**
     * The constructor only stores the providers, so none of the nine checks is resolved until
     * get() runs.
     */
    public PaymentTypeAvailabilityUC2_Factory(
            Provider<IFullCashAvailabilityUC> fullCashAvailabilityUCProvider,
            Provider<IOtherSumAvailabilityUC> otherSumAvailabilityUCProvider,
            Provider<IMixedAvailabilityUC> mixedAvailabilityUCProvider,
            Provider<ICardAvailabilityUC> cardAvailabilityUCProvider,
            Provider<INoCashAvailabilityUC> noCashAvailabilityUCProvider,
            Provider<IQrAvailabilityUC> qrAvailabilityUCProvider,
            Provider<IByAdvanceAvailabilityUC> byAdvanceAvailabilityUCProvider,
            Provider<IByGiftCardAvailabilityUC> byGiftCardAvailabilityUCProvider,
            Provider<IByDebtAvailabilityUC> byDebtAvailabilityUCProvider) {
        this.fullCashAvailabilityUCProvider = fullCashAvailabilityUCProvider;
        this.otherSumAvailabilityUCProvider = otherSumAvailabilityUCProvider;
        this.mixedAvailabilityUCProvider = mixedAvailabilityUCProvider;
        this.cardAvailabilityUCProvider = cardAvailabilityUCProvider;
        this.noCashAvailabilityUCProvider = noCashAvailabilityUCProvider;
        this.qrAvailabilityUCProvider = qrAvailabilityUCProvider;
        this.byAdvanceAvailabilityUCProvider = byAdvanceAvailabilityUCProvider;
        this.byGiftCardAvailabilityUCProvider = byGiftCardAvailabilityUCProvider;
        this.byDebtAvailabilityUCProvider = byDebtAvailabilityUCProvider;
    }

    @Override
    public PaymentTypeAvailabilityUC2 get() {
        // The providers are called left to right, full cash first and debt last; if one throws,
        // the ones after it are never called and no use case is built.
        return newInstance(fullCashAvailabilityUCProvider.get(), otherSumAvailabilityUCProvider.get(), mixedAvailabilityUCProvider.get(), cardAvailabilityUCProvider.get(), noCashAvailabilityUCProvider.get(), qrAvailabilityUCProvider.get(), byAdvanceAvailabilityUCProvider.get(), byGiftCardAvailabilityUCProvider.get(), byDebtAvailabilityUCProvider.get());
    }

    /**
     * Returns a new factory on every call, wrapping the nine given providers; there is no shared
     * instance here, unlike the dependency-free factories in this package.
     */
    public static PaymentTypeAvailabilityUC2_Factory create(
            Provider<IFullCashAvailabilityUC> fullCashAvailabilityUCProvider,
            Provider<IOtherSumAvailabilityUC> otherSumAvailabilityUCProvider,
            Provider<IMixedAvailabilityUC> mixedAvailabilityUCProvider,
            Provider<ICardAvailabilityUC> cardAvailabilityUCProvider,
            Provider<INoCashAvailabilityUC> noCashAvailabilityUCProvider,
            Provider<IQrAvailabilityUC> qrAvailabilityUCProvider,
            Provider<IByAdvanceAvailabilityUC> byAdvanceAvailabilityUCProvider,
            Provider<IByGiftCardAvailabilityUC> byGiftCardAvailabilityUCProvider,
            Provider<IByDebtAvailabilityUC> byDebtAvailabilityUCProvider) {
        return new PaymentTypeAvailabilityUC2_Factory(fullCashAvailabilityUCProvider, otherSumAvailabilityUCProvider, mixedAvailabilityUCProvider, cardAvailabilityUCProvider, noCashAvailabilityUCProvider, qrAvailabilityUCProvider, byAdvanceAvailabilityUCProvider, byGiftCardAvailabilityUCProvider, byDebtAvailabilityUCProvider);
    }

    /**
     * Builds the use case directly from checks that are already resolved. The parameter order
     * mirrors the constructor, and because all nine types differ, a misordered call fails to
     * compile instead of passing a check to the wrong parameter.
     */
    public static PaymentTypeAvailabilityUC2 newInstance(
            IFullCashAvailabilityUC fullCashAvailabilityUC,
            IOtherSumAvailabilityUC otherSumAvailabilityUC,
            IMixedAvailabilityUC mixedAvailabilityUC, ICardAvailabilityUC cardAvailabilityUC,
            INoCashAvailabilityUC noCashAvailabilityUC, IQrAvailabilityUC qrAvailabilityUC,
            IByAdvanceAvailabilityUC byAdvanceAvailabilityUC,
            IByGiftCardAvailabilityUC byGiftCardAvailabilityUC,
            IByDebtAvailabilityUC byDebtAvailabilityUC) {
        return new PaymentTypeAvailabilityUC2(fullCashAvailabilityUC, otherSumAvailabilityUC, mixedAvailabilityUC, cardAvailabilityUC, noCashAvailabilityUC, qrAvailabilityUC, byAdvanceAvailabilityUC, byGiftCardAvailabilityUC, byDebtAvailabilityUC);
    }
}
