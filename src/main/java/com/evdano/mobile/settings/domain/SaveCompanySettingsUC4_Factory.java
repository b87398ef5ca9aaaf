/*
 * Assembles SaveCompanySettingsUC4 from marking, feature and company settings repositories and a
 * coroutine dispatcher. Unlike the UC2 and UC3 factories, it orders the company settings
 * repository before the dispatcher in its fields, constructor, create() and newInstance(). get()
 * resolves the four providers in that order at call time and builds a fresh use case each time.
 * newInstance() allows construction from ready objects without going through providers.
 */
package com.evdano.mobile.settings.domain;

import com.evdano.mobile.settings.remote.ICompanySettingsRepo;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveCompanySettingsUC4_Factory implements Factory<SaveCompanySettingsUC4> {
  private final Provider<IMarkingSettingsRepo> markingRepoProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  private final Provider<ICompanySettingsRepo> companySettingsRepoProvider;

  /**
   * The dispatcher sits last here, matching the SaveCompanySettingsUC4 constructor's parameter
   * order rather than that of the other numbered variants.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveCompanySettingsUC4_Factory(Provider<IMarkingSettingsRepo> markingRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.markingRepoProvider = markingRepoProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
    this.companySettingsRepoProvider = companySettingsRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveCompanySettingsUC4 get() {
    return newInstance(markingRepoProvider.get(), featureSettingsRepoProvider.get(), companySettingsRepoProvider.get(), dispatcherProvider.get());
  }

  public static SaveCompanySettingsUC4_Factory create(Provider<IMarkingSettingsRepo> markingRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveCompanySettingsUC4_Factory(markingRepoProvider, featureSettingsRepoProvider, companySettingsRepoProvider, dispatcherProvider);
  }

  /**
   * The order is marking, feature, company, dispatcher. Because every type differs, swapping
   * arguments by mistake is caught at compile time rather than silently mis-wiring the use case.
   */
  public static SaveCompanySettingsUC4 newInstance(IMarkingSettingsRepo markingRepo,
      IFeatureSettingsRepo featureSettingsRepo, ICompanySettingsRepo companySettingsRepo,
      CoroutineDispatcher dispatcher) {
    return new SaveCompanySettingsUC4(markingRepo, featureSettingsRepo, companySettingsRepo, dispatcher);
  }
}
