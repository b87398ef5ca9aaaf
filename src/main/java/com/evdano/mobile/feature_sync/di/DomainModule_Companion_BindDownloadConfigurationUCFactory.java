/*
 * Supplies an IDownloadConfigurationUC to Dagger. It takes a DownloadConfigurationUC, a
 * DownloadConfigurationUC2 and a ModuleConfiguration from their providers and hands all three to
 * DomainModule.Companion.bindDownloadConfigurationUC. The object built by create() answers each
 * get() request, and callers that already hold the three objects can call the static
 * bindDownloadConfigurationUC directly.
 */
package com.evdano.mobile.feature_sync.di;

import com.evdano.mobile.api_impl.domain.usecases.DownloadConfigurationUC;
import com.evdano.mobile.api_impl.domain.usecases.DownloadConfigurationUC2;
import com.evdano.mobile.api_impl.domain.usecases.IDownloadConfigurationUC;
import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DomainModule_Companion_BindDownloadConfigurationUCFactory implements Factory<IDownloadConfigurationUC> {
  /**
   * Providers are kept instead of instances, so dependencies are resolved only when get() runs.
   * Any scoping is left to the providers themselves.
   */
  private final Provider<DownloadConfigurationUC> downloadConfigurationUCProvider;

  private final Provider<DownloadConfigurationUC2> downloadConfigurationUC2Provider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public DomainModule_Companion_BindDownloadConfigurationUCFactory(
      Provider<DownloadConfigurationUC> downloadConfigurationUCProvider,
      Provider<DownloadConfigurationUC2> downloadConfigurationUC2Provider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.downloadConfigurationUCProvider = downloadConfigurationUCProvider;
    this.downloadConfigurationUC2Provider = downloadConfigurationUC2Provider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IDownloadConfigurationUC get() {
    // All three providers are asked on every call before the module method runs, and this factory
    // caches nothing.
    return bindDownloadConfigurationUC(downloadConfigurationUCProvider.get(), downloadConfigurationUC2Provider.get(), moduleConfigurationProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static DomainModule_Companion_BindDownloadConfigurationUCFactory create(
      Provider<DownloadConfigurationUC> downloadConfigurationUCProvider,
      Provider<DownloadConfigurationUC2> downloadConfigurationUC2Provider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new DomainModule_Companion_BindDownloadConfigurationUCFactory(downloadConfigurationUCProvider, downloadConfigurationUC2Provider, moduleConfigurationProvider);
  }

  public static IDownloadConfigurationUC bindDownloadConfigurationUC(
      DownloadConfigurationUC downloadConfigurationUC,
      DownloadConfigurationUC2 downloadConfigurationUC2, ModuleConfiguration c) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(DomainModule.Companion.bindDownloadConfigurationUC(downloadConfigurationUC, downloadConfigurationUC2, c));
  }
}
