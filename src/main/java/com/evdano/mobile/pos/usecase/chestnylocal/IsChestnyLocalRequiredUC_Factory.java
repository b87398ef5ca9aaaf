/*
 * Builds IsChestnyLocalRequiredUC objects for Dagger from five providers: a settings repository, a
 * regional toggles use case, a marking settings use case, a fiscal settings repository and a
 * coroutine dispatcher. The constructor only stores the providers, so nothing is resolved until
 * get() runs. get() then pulls one value from each provider and hands them to newInstance, which
 * calls the use case constructor. create is a static shortcut to the constructor, and newInstance
 * builds the use case from ready values without any providers.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC;
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsChestnyLocalRequiredUC_Factory implements Factory<IsChestnyLocalRequiredUC> {
  /**
   * Providers are kept unresolved so that each get() asks them afresh; the Dagger binding behind
   * each one decides whether the value is shared or new.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider;

  private final Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public IsChestnyLocalRequiredUC_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getRegionalTogglesUCProvider = getRegionalTogglesUCProvider;
    this.getMarkingSettingsUCProvider = getMarkingSettingsUCProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsChestnyLocalRequiredUC get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order, settings repository first and dispatcher last. A null provider would throw
    // NullPointerException here rather than at construction, and each call returns a new use case
    // object.
    return newInstance(settingsRepositoryProvider.get(), getRegionalTogglesUCProvider.get(), getMarkingSettingsUCProvider.get(), fiscalSettingsRepoProvider.get(), dispatcherProvider.get());
  }

  public static IsChestnyLocalRequiredUC_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsChestnyLocalRequiredUC_Factory(settingsRepositoryProvider, getRegionalTogglesUCProvider, getMarkingSettingsUCProvider, fiscalSettingsRepoProvider, dispatcherProvider);
  }

  public static IsChestnyLocalRequiredUC newInstance(ISettingsRepository settingsRepository,
      IGetRegionalTogglesUC getRegionalTogglesUC, IGetMarkingSettingsUC getMarkingSettingsUC,
      IFiscalSettingsRepo fiscalSettingsRepo, CoroutineDispatcher dispatcher) {
    return new IsChestnyLocalRequiredUC(settingsRepository, getRegionalTogglesUC, getMarkingSettingsUC, fiscalSettingsRepo, dispatcher);
  }
}
