/*
 * Builds DownloadTogglesUC from four providers: a remote feature-toggles use case, the local
 * current-toggles repository, a log-writing use case and a coroutine dispatcher. The constructor
 * only stores the providers without resolving them. Each get() resolves all four in declaration
 * order and passes them to newInstance, which calls the DownloadTogglesUC constructor with them in
 * that same order. create() is the static way to build the factory from providers, and newInstance
 * the way to build the use case from values already in hand.
 */
package com.evdano.mobile.sharedconfiguration.usecase;

import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.sharedconfiguration.IGetRemoteFeatureTogglesUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadTogglesUC_Factory implements Factory<DownloadTogglesUC> {
  /**
   * Supplies the IGetRemoteFeatureTogglesUC that becomes the first constructor argument.
   */
  private final Provider<IGetRemoteFeatureTogglesUC> getCurrentFeatureTogglesUCProvider;

  private final Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadTogglesUC_Factory(
      Provider<IGetRemoteFeatureTogglesUC> getCurrentFeatureTogglesUCProvider,
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getCurrentFeatureTogglesUCProvider = getCurrentFeatureTogglesUCProvider;
    this.currentFeatureTogglesRepositoryProvider = currentFeatureTogglesRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadTogglesUC get() {
    // Java evaluates these arguments left to right, so the providers are called in field order on
    // every get(); if one throws, the ones after it are not called and no use case is made.
    return newInstance(getCurrentFeatureTogglesUCProvider.get(), currentFeatureTogglesRepositoryProvider.get(), writeLogUCProvider.get(), ioDispatcherProvider.get());
  }

  public static DownloadTogglesUC_Factory create(
      Provider<IGetRemoteFeatureTogglesUC> getCurrentFeatureTogglesUCProvider,
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadTogglesUC_Factory(getCurrentFeatureTogglesUCProvider, currentFeatureTogglesRepositoryProvider, writeLogUCProvider, ioDispatcherProvider);
  }

  /**
   * Passes every argument unchanged and in the same order to the constructor, with no checks of
   * its own.
   */
  public static DownloadTogglesUC newInstance(
      IGetRemoteFeatureTogglesUC getCurrentFeatureTogglesUC,
      ICurrentFeatureTogglesRepository currentFeatureTogglesRepository, IWriteLogUC writeLogUC,
      CoroutineDispatcher ioDispatcher) {
    return new DownloadTogglesUC(getCurrentFeatureTogglesUC, currentFeatureTogglesRepository, writeLogUC, ioDispatcher);
  }
}
