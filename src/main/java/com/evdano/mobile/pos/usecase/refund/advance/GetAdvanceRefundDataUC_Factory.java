/*
 * Assembles GetAdvanceRefundDataUC from five dependencies: a refund-data mapper, a counterparty
 * lookup, a coroutine dispatcher, a base-id restore step and an advance loader. Each dependency
 * sits behind its own provider, stored once by create or by the constructor; get resolves all five
 * and forwards them to newInstance, which calls the use case constructor. The mapper it needs is
 * the type that AdvanceRefundDataMapper_Factory produces.
 */
package com.evdano.mobile.pos.usecase.refund.advance;

import com.evdano.mobile.pos.usecase.advance.IGetAdvanceUC;
import com.evdano.mobile.pos.usecase.mapper.RestoreBaseIdFromIndexUC;
import com.evdano.mobile.pos.usecase.refund.advance.mappers.AdvanceRefundDataMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAdvanceRefundDataUC_Factory implements Factory<GetAdvanceRefundDataUC> {
    private final Provider<AdvanceRefundDataMapper> advanceRefundDataMapperProvider;

    /**
     * Typed by the interface rather than by GetAdvanceCounterpartyUC, so whatever the graph binds
     * to IGetAdvanceCounterpartyUC is accepted here.
     */
    private final Provider<IGetAdvanceCounterpartyUC> counterpartyUCProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    private final Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider;

    private final Provider<IGetAdvanceUC> loadAdvanceUCProvider;

    public GetAdvanceRefundDataUC_Factory(
            Provider<AdvanceRefundDataMapper> advanceRefundDataMapperProvider,
            Provider<IGetAdvanceCounterpartyUC> counterpartyUCProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider,
            Provider<IGetAdvanceUC> loadAdvanceUCProvider) {
        this.advanceRefundDataMapperProvider = advanceRefundDataMapperProvider;
        this.counterpartyUCProvider = counterpartyUCProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.restoreBaseIdFromIndexUCProvider = restoreBaseIdFromIndexUCProvider;
        this.loadAdvanceUCProvider = loadAdvanceUCProvider;
    }

    @Override
    public GetAdvanceRefundDataUC get() {
        // Arguments go in constructor order: mapper, counterparty, dispatcher, restore step,
        // advance loader. All five types differ, so a reordering would not compile. Every provider
        // is resolved on each call, so nothing is reused between instances unless its binding
        // scopes it.
        return newInstance(advanceRefundDataMapperProvider.get(), counterpartyUCProvider.get(), dispatcherProvider.get(), restoreBaseIdFromIndexUCProvider.get(), loadAdvanceUCProvider.get());
    }

    public static GetAdvanceRefundDataUC_Factory create(
            Provider<AdvanceRefundDataMapper> advanceRefundDataMapperProvider,
            Provider<IGetAdvanceCounterpartyUC> counterpartyUCProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider,
            Provider<IGetAdvanceUC> loadAdvanceUCProvider) {
        return new GetAdvanceRefundDataUC_Factory(advanceRefundDataMapperProvider, counterpartyUCProvider, dispatcherProvider, restoreBaseIdFromIndexUCProvider, loadAdvanceUCProvider);
    }

    public static GetAdvanceRefundDataUC newInstance(AdvanceRefundDataMapper advanceRefundDataMapper,
            IGetAdvanceCounterpartyUC counterpartyUC, CoroutineDispatcher dispatcher,
            RestoreBaseIdFromIndexUC restoreBaseIdFromIndexUC, IGetAdvanceUC loadAdvanceUC) {
        return new GetAdvanceRefundDataUC(advanceRefundDataMapper, counterpartyUC, dispatcher, restoreBaseIdFromIndexUC, loadAdvanceUC);
    }
}
