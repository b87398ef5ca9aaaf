/*
 * Provides IsFiscalAvailableUC to Dagger from four inputs: KKM preferences, fiscal settings, the
 * current-region use case and a coroutine dispatcher. The factory holds only providers, so
 * creating it triggers no lookups. Each get() resolves all four and passes them through
 * newInstance into the constructor. Nothing is cached here, so two get() calls yield two distinct
 * use-case objects.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.region.uc.IGetCurrentRegionUC;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsFiscalAvailableUC_Factory implements Factory<IsFiscalAvailableUC> {
  private final Provider<IKkmPrefHelper> kkmPrefsProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<IGetCurrentRegionUC> currentRegionUCProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public IsFiscalAvailableUC_Factory(Provider<IKkmPrefHelper> kkmPrefsProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IGetCurrentRegionUC> currentRegionUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.kkmPrefsProvider = kkmPrefsProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.currentRegionUCProvider = currentRegionUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsFiscalAvailableUC get() {
    // Providers are resolved left to right, in the parameter order newInstance expects.
    return newInstance(kkmPrefsProvider.get(), fiscalSettingsRepoProvider.get(), currentRegionUCProvider.get(), dispatcherProvider.get());
  }

  public static IsFiscalAvailableUC_Factory create(Provider<IKkmPrefHelper> kkmPrefsProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IGetCurrentRegionUC> currentRegionUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsFiscalAvailableUC_Factory(kkmPrefsProvider, fiscalSettingsRepoProvider, currentRegionUCProvider, dispatcherProvider);
  }

  /**
   * The field kkmPrefsProvider feeds the kkmPrefs parameter. The names differ slightly, but the
   * type IKkmPrefHelper links them.
   */
  public static IsFiscalAvailableUC newInstance(IKkmPrefHelper kkmPrefs,
      IFiscalSettingsRepo fiscalSettingsRepo, IGetCurrentRegionUC currentRegionUC,
      CoroutineDispatcher dispatcher) {
    return new IsFiscalAvailableUC(kkmPrefs, fiscalSettingsRepo, currentRegionUC, dispatcher);
  }
}
