/*
 * Supplies ProvideTogglesUC instances from four dependencies: the local and current feature toggle
 * repositories, the AppBuildType and a log writer. Each dependency comes from a Dagger Provider
 * held in its own field. The constructor and the static create only store the providers, so none
 * is resolved at that point. get resolves all four and passes them to newInstance, which is the
 * one place the use case constructor is called.
 */
package com.evdano.mobile.pos.view.feature_toggles;

import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository;
import com.evdano.mobile.installsource.AppBuildType;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.view.feature_toggles.domain.ILocalFeatureTogglesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideTogglesUC_Factory implements Factory<ProvideTogglesUC> {
  private final Provider<ILocalFeatureTogglesRepository> localFeatureTogglesRepositoryProvider;

  private final Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider;

  private final Provider<AppBuildType> buildTypeProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public ProvideTogglesUC_Factory(
      Provider<ILocalFeatureTogglesRepository> localFeatureTogglesRepositoryProvider,
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider,
      Provider<AppBuildType> buildTypeProvider, Provider<IWriteLogUC> writeLogUCProvider) {
    this.localFeatureTogglesRepositoryProvider = localFeatureTogglesRepositoryProvider;
    this.currentFeatureTogglesRepositoryProvider = currentFeatureTogglesRepositoryProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  /**
   * Every call resolves all four providers again and builds a fresh use case. Whether the
   * dependencies themselves are shared depends on how those providers are bound.
   */
  @Override
  public ProvideTogglesUC get() {
    return newInstance(localFeatureTogglesRepositoryProvider.get(), currentFeatureTogglesRepositoryProvider.get(), buildTypeProvider.get(), writeLogUCProvider.get());
  }

  public static ProvideTogglesUC_Factory create(
      Provider<ILocalFeatureTogglesRepository> localFeatureTogglesRepositoryProvider,
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider,
      Provider<AppBuildType> buildTypeProvider, Provider<IWriteLogUC> writeLogUCProvider) {
    return new ProvideTogglesUC_Factory(localFeatureTogglesRepositoryProvider, currentFeatureTogglesRepositoryProvider, buildTypeProvider, writeLogUCProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the use case with no Provider
   * involved. get delegates here so that construction lives in one spot.
   */
  public static ProvideTogglesUC newInstance(ILocalFeatureTogglesRepository localFeatureTogglesRepository,
      ICurrentFeatureTogglesRepository currentFeatureTogglesRepository, AppBuildType buildType,
      IWriteLogUC writeLogUC) {
    return new ProvideTogglesUC(localFeatureTogglesRepository, currentFeatureTogglesRepository, buildType, writeLogUC);
  }
}
