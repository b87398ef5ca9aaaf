/*
 * Assembles SaveCompanySettingsUC3 from the same four dependencies as SaveCompanySettingsUC2, in
 * the same order: marking, feature and company settings repositories and a coroutine dispatcher.
 * Providers are kept unresolved until get(), which asks each for an instance and hands them to
 * newInstance. No result is cached, so each get() returns a distinct use case object. The static
 * create() mirrors the constructor, and newInstance() is the provider-free path that takes already
 * built dependencies.
 */
package com.evdano.mobile.settings.domain;

import com.evdano.mobile.settings.remote.ICompanySettingsRepo;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveCompanySettingsUC3_Factory implements Factory<SaveCompanySettingsUC3> {
  private final Provider<IMarkingSettingsRepo> markingRepoProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  /**
   * The dispatcher is forwarded as given, so the context the use case runs its work on depends on
   * the dispatcher binding.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ICompanySettingsRepo> companySettingsRepoProvider;

  public SaveCompanySettingsUC3_Factory(Provider<IMarkingSettingsRepo> markingRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider) {
    this.markingRepoProvider = markingRepoProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.companySettingsRepoProvider = companySettingsRepoProvider;
  }

  @Override
  public SaveCompanySettingsUC3 get() {
    return newInstance(markingRepoProvider.get(), featureSettingsRepoProvider.get(), dispatcherProvider.get(), companySettingsRepoProvider.get());
  }

  public static SaveCompanySettingsUC3_Factory create(Provider<IMarkingSettingsRepo> markingRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider) {
    return new SaveCompanySettingsUC3_Factory(markingRepoProvider, featureSettingsRepoProvider, dispatcherProvider, companySettingsRepoProvider);
  }

  /**
   * Parameter order is marking, feature, dispatcher, company, identical to SaveCompanySettingsUC2
   * and different from SaveCompanySettingsUC4. Distinct parameter types make a misordered call
   * fail to compile.
   */
  public static SaveCompanySettingsUC3 newInstance(IMarkingSettingsRepo markingRepo,
      IFeatureSettingsRepo featureSettingsRepo, CoroutineDispatcher dispatcher,
      ICompanySettingsRepo companySettingsRepo) {
    return new SaveCompanySettingsUC3(markingRepo, featureSettingsRepo, dispatcher, companySettingsRepo);
  }
}
