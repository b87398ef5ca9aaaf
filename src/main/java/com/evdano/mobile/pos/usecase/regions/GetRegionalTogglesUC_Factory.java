/*
 * Supplies GetRegionalTogglesUC instances, which need a region repository, a current-region use
 * case and a coroutine dispatcher. The factory keeps one provider per dependency. On each get() it
 * resolves them in that order and passes them by position to the constructor through newInstance.
 */
package com.evdano.mobile.pos.usecase.regions;

import com.evdano.mobile.configuration.regionaluc.IGetCurrentRegionUC;
import com.evdano.mobile.pos.repository.region.IRegionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetRegionalTogglesUC_Factory implements Factory<GetRegionalTogglesUC> {
  private final Provider<IRegionRepository> repositoryProvider;

  /**
   * Typed by the IGetCurrentRegionUC interface, so whichever implementation is bound in the graph
   * is injected, not necessarily GetCurrentRegionUC itself.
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
    return newInstance(repositoryProvider.get(), getCurrentRegionUCProvider.get(), dispatcherProvider.get());
  }

  public static GetRegionalTogglesUC_Factory create(
      Provider<IRegionRepository> repositoryProvider,
      Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRegionalTogglesUC_Factory(repositoryProvider, getCurrentRegionUCProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the GetRegionalTogglesUC constructor: repository, current-region use
   * case, then dispatcher.
   */
  public static GetRegionalTogglesUC newInstance(IRegionRepository repository,
      IGetCurrentRegionUC getCurrentRegionUC, CoroutineDispatcher dispatcher) {
    return new GetRegionalTogglesUC(repository, getCurrentRegionUC, dispatcher);
  }
}
