/*
 * Assembles SaveCompanySettingsUC2 from marking, feature and company settings repositories plus a
 * coroutine dispatcher. The four providers are stored at construction and resolved only inside
 * get(), one after another in argument order. Each call produces a new use case. create() and the
 * constructor take the same arguments in the same order. newInstance() lets code build the use
 * case from ready objects without any providers.
 */
package com.evdano.mobile.settings.domain;

import com.evdano.mobile.settings.remote.ICompanySettingsRepo;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveCompanySettingsUC2_Factory implements Factory<SaveCompanySettingsUC2> {
  private final Provider<IMarkingSettingsRepo> markingRepoProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  /**
   * The dispatcher is passed through unchanged, and which dispatcher arrives is decided by the
   * binding that supplies it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ICompanySettingsRepo> companySettingsRepoProvider;

  public SaveCompanySettingsUC2_Factory(Provider<IMarkingSettingsRepo> markingRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider) {
    this.markingRepoProvider = markingRepoProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.companySettingsRepoProvider = companySettingsRepoProvider;
  }

  @Override
  public SaveCompanySettingsUC2 get() {
    return newInstance(markingRepoProvider.get(), featureSettingsRepoProvider.get(), dispatcherProvider.get(), companySettingsRepoProvider.get());
  }

  public static SaveCompanySettingsUC2_Factory create(Provider<IMarkingSettingsRepo> markingRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider) {
    return new SaveCompanySettingsUC2_Factory(markingRepoProvider, featureSettingsRepoProvider, dispatcherProvider, companySettingsRepoProvider);
  }

  /**
   * Argument order is marking, feature, dispatcher, company, matching the SaveCompanySettingsUC2
   * constructor. SaveCompanySettingsUC4 takes the dispatcher last instead, so copying a call
   * between them needs reordering.
   */
  public static SaveCompanySettingsUC2 newInstance(IMarkingSettingsRepo markingRepo,
      IFeatureSettingsRepo featureSettingsRepo, CoroutineDispatcher dispatcher,
      ICompanySettingsRepo companySettingsRepo) {
    return new SaveCompanySettingsUC2(markingRepo, featureSettingsRepo, dispatcher, companySettingsRepo);
  }
}
