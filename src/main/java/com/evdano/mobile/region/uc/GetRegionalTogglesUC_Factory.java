/*
 * Creates GetRegionalTogglesUC use cases for Dagger from an IRegionRepository, an
 * IGetCurrentRegionUC and a CoroutineDispatcher. Nothing is resolved at construction: get() asks
 * the three providers in turn and passes the results to newInstance(). newInstance() calls the
 * constructor with the arguments in that same order.
 */
package com.evdano.mobile.region.uc;

import com.evdano.mobile.region.IRegionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetRegionalTogglesUC_Factory implements Factory<GetRegionalTogglesUC> {
  private final Provider<IRegionRepository> repositoryProvider;

  /**
   * Typed by the interface, so whatever IGetCurrentRegionUC the graph binds is passed into the
   * toggles use case.
   */
  private final Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRegionalTogglesUC_Factory(Provider<IRegionRepository> repositoryProvider,
      Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCurrentRegionUCProvider = getCurrentRegionUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRegionalTogglesUC get() {
    // If any provider throws, no GetRegionalTogglesUC is created.
    return newInstance(repositoryProvider.get(), getCurrentRegionUCProvider.get(), dispatcherProvider.get());
  }

  public static GetRegionalTogglesUC_Factory create(
      Provider<IRegionRepository> repositoryProvider,
      Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRegionalTogglesUC_Factory(repositoryProvider, getCurrentRegionUCProvider, dispatcherProvider);
  }

  public static GetRegionalTogglesUC newInstance(IRegionRepository repository,
      IGetCurrentRegionUC getCurrentRegionUC, CoroutineDispatcher dispatcher) {
    return new GetRegionalTogglesUC(repository, getCurrentRegionUC, dispatcher);
  }
}
