/*
 * Builds CheckFfdVersionUC objects from four providers. The constructor or create stores the
 * providers, and each get() call takes one value from every provider and hands them to
 * newInstance, which calls the use case constructor. Nothing is cached here, so every get() yields
 * a new CheckFfdVersionUC; whether its dependencies are shared depends only on what each provider
 * returns.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.usecase.IReconnectIntegratedKktUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * As a Dagger Factory, which is itself a Provider, this object can be handed to any code that asks
 * a provider for a CheckFfdVersionUC.
 */
public final class CheckFfdVersionUC_Factory implements Factory<CheckFfdVersionUC> {
  private final Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUCProvider;

  private final Provider<IReconnectIntegratedKktUC> reconnectIntegratedKktUCProvider;

  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CheckFfdVersionUC_Factory(
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUCProvider,
      Provider<IReconnectIntegratedKktUC> reconnectIntegratedKktUCProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.isChesniiValidationRequiredUCProvider = isChesniiValidationRequiredUCProvider;
    this.reconnectIntegratedKktUCProvider = reconnectIntegratedKktUCProvider;
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CheckFfdVersionUC get() {
    // Java evaluates arguments left to right, so the providers are queried in field order; if one
    // throws, the later ones are never called and no use case is built. A null provider stored by
    // the constructor only fails here, with a NullPointerException.
    return newInstance(isChesniiValidationRequiredUCProvider.get(), reconnectIntegratedKktUCProvider.get(), kkmPrefHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static CheckFfdVersionUC_Factory create(
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUCProvider,
      Provider<IReconnectIntegratedKktUC> reconnectIntegratedKktUCProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CheckFfdVersionUC_Factory(isChesniiValidationRequiredUCProvider, reconnectIntegratedKktUCProvider, kkmPrefHelperProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case straight from dependencies that are already at hand, skipping the
   * providers.
   */
  public static CheckFfdVersionUC newInstance(
      IIsChesniiValidationRequiredUC isChesniiValidationRequiredUC,
      IReconnectIntegratedKktUC reconnectIntegratedKktUC, IKkmPrefHelper kkmPrefHelper,
      CoroutineDispatcher ioDispatcher) {
    return new CheckFfdVersionUC(isChesniiValidationRequiredUC, reconnectIntegratedKktUC, kkmPrefHelper, ioDispatcher);
  }
}
