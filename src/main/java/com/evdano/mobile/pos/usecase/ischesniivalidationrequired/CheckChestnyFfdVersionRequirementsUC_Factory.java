/*
 * Creates CheckChestnyFfdVersionRequirementsUC instances for Dagger from five providers: an
 * IIsChesniiValidationRequiredUC, an IReconnectIntegratedKktUC, an IKkmPrefHelper, an IWriteLogUC
 * and a CoroutineDispatcher. The constructor and create keep the providers untouched. get()
 * resolves all five in one pass and hands them to newInstance, the only place the use case's
 * constructor is called. Adding or removing a dependency means changing the fields, the
 * constructor, create, get and newInstance together.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.usecase.IReconnectIntegratedKktUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckChestnyFfdVersionRequirementsUC_Factory implements Factory<CheckChestnyFfdVersionRequirementsUC> {
  private final Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUCProvider;

  private final Provider<IReconnectIntegratedKktUC> reconnectIntegratedKktUCProvider;

  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Dispatcher used for the use case's ioDispatcher argument. Which dispatcher it is depends on
   * the binding, not on this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CheckChestnyFfdVersionRequirementsUC_Factory(
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUCProvider,
      Provider<IReconnectIntegratedKktUC> reconnectIntegratedKktUCProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider, Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.isChesniiValidationRequiredUCProvider = isChesniiValidationRequiredUCProvider;
    this.reconnectIntegratedKktUCProvider = reconnectIntegratedKktUCProvider;
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CheckChestnyFfdVersionRequirementsUC get() {
    // Every call resolves all five providers afresh in constructor-parameter order and constructs
    // a new use case. Sharing of the logger, pref helper or dispatcher therefore comes only from
    // how those providers are bound.
    return newInstance(isChesniiValidationRequiredUCProvider.get(), reconnectIntegratedKktUCProvider.get(), kkmPrefHelperProvider.get(), writeLogUCProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory through a method
   * rather than new.
   */
  public static CheckChestnyFfdVersionRequirementsUC_Factory create(
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUCProvider,
      Provider<IReconnectIntegratedKktUC> reconnectIntegratedKktUCProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider, Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CheckChestnyFfdVersionRequirementsUC_Factory(isChesniiValidationRequiredUCProvider, reconnectIntegratedKktUCProvider, kkmPrefHelperProvider, writeLogUCProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case from values the caller already holds, skipping the providers entirely. The
   * five arguments are positional and must keep this order.
   */
  public static CheckChestnyFfdVersionRequirementsUC newInstance(
      IIsChesniiValidationRequiredUC isChesniiValidationRequiredUC,
      IReconnectIntegratedKktUC reconnectIntegratedKktUC, IKkmPrefHelper kkmPrefHelper,
      IWriteLogUC writeLogUC, CoroutineDispatcher ioDispatcher) {
    return new CheckChestnyFfdVersionRequirementsUC(isChesniiValidationRequiredUC, reconnectIntegratedKktUC, kkmPrefHelper, writeLogUC, ioDispatcher);
  }
}
