/*
 * Builds SaveCompanySettingsUC from a marking repository, a coroutine dispatcher and a company
 * settings repository. Unlike the numbered variants, it takes no feature settings repository.
 * Providers are resolved inside get() on each call, yielding a new use case every time.
 */
package com.evdano.mobile.settings.domain;

import com.evdano.mobile.settings.remote.ICompanySettingsRepo;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveCompanySettingsUC_Factory implements Factory<SaveCompanySettingsUC> {
  private final Provider<IMarkingSettingsRepo> markingRepoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ICompanySettingsRepo> companySettingsRepoProvider;

  public SaveCompanySettingsUC_Factory(Provider<IMarkingSettingsRepo> markingRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider) {
    this.markingRepoProvider = markingRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.companySettingsRepoProvider = companySettingsRepoProvider;
  }

  /**
   * Nothing is cached, so two get() calls return two distinct use case objects.
   */
  @Override
  public SaveCompanySettingsUC get() {
    return newInstance(markingRepoProvider.get(), dispatcherProvider.get(), companySettingsRepoProvider.get());
  }

  public static SaveCompanySettingsUC_Factory create(Provider<IMarkingSettingsRepo> markingRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider) {
    return new SaveCompanySettingsUC_Factory(markingRepoProvider, dispatcherProvider, companySettingsRepoProvider);
  }

  /**
   * Parameter order is marking, dispatcher, company, matching the constructor. The three types
   * differ, so a misordered call fails to compile rather than swapping dependencies.
   */
  public static SaveCompanySettingsUC newInstance(IMarkingSettingsRepo markingRepo,
      CoroutineDispatcher dispatcher, ICompanySettingsRepo companySettingsRepo) {
    return new SaveCompanySettingsUC(markingRepo, dispatcher, companySettingsRepo);
  }
}
