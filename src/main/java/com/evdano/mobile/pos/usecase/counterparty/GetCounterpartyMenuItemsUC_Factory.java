/*
 * Creates GetCounterpartyMenuItemsUC objects for Dagger from a feature settings repository and a
 * coroutine dispatcher, each held as a provider. Nothing is resolved at construction: get() pulls
 * both values and builds the use case through newInstance, while create only wraps the
 * constructor.
 */
package com.evdano.mobile.pos.usecase.counterparty;

import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCounterpartyMenuItemsUC_Factory implements Factory<GetCounterpartyMenuItemsUC> {
  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCounterpartyMenuItemsUC_Factory(
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCounterpartyMenuItemsUC get() {
    // A fresh use case is made on every call, and the bindings behind the providers alone decide
    // whether the repository and dispatcher are shared between those instances.
    return newInstance(featureSettingsRepoProvider.get(), dispatcherProvider.get());
  }

  public static GetCounterpartyMenuItemsUC_Factory create(
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCounterpartyMenuItemsUC_Factory(featureSettingsRepoProvider, dispatcherProvider);
  }

  public static GetCounterpartyMenuItemsUC newInstance(IFeatureSettingsRepo featureSettingsRepo,
      CoroutineDispatcher dispatcher) {
    return new GetCounterpartyMenuItemsUC(featureSettingsRepo, dispatcher);
  }
}
