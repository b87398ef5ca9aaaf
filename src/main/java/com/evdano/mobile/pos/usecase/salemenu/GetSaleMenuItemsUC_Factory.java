/*
 * Produces GetSaleMenuItemsUC objects from a feature-settings repository and a coroutine
 * dispatcher. Create stores the two providers; get fetches fresh values from them each time and
 * passes them to newInstance, which is the only place that calls the constructor.
 */
package com.evdano.mobile.pos.usecase.salemenu;

import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSaleMenuItemsUC_Factory implements Factory<GetSaleMenuItemsUC> {
    private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public GetSaleMenuItemsUC_Factory(Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.featureSettingsRepoProvider = featureSettingsRepoProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public GetSaleMenuItemsUC get() {
        // Nothing is cached here: two get calls yield two use case objects, though those objects
        // may share the repository or the dispatcher if those bindings are scoped.
        return newInstance(featureSettingsRepoProvider.get(), dispatcherProvider.get());
    }

    public static GetSaleMenuItemsUC_Factory create(
            Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new GetSaleMenuItemsUC_Factory(featureSettingsRepoProvider, dispatcherProvider);
    }

    public static GetSaleMenuItemsUC newInstance(IFeatureSettingsRepo featureSettingsRepo,
            CoroutineDispatcher dispatcher) {
        return new GetSaleMenuItemsUC(featureSettingsRepo, dispatcher);
    }
}
