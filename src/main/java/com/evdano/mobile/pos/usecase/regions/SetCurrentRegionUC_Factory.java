/*
 * Assembles SetCurrentRegionUC from five dependencies: the region repository, a regional-toggles
 * use case, a kkm device manager, an acquiring device manager and a coroutine dispatcher. The
 * providers are stored at construction and resolved only inside get(), which asks each one for a
 * value in field order and forwards the results to newInstance. The constructor takes these by
 * position, so the order in get(), create and newInstance must stay aligned whenever a dependency
 * is added or removed.
 */
package com.evdano.mobile.pos.usecase.regions;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.regionaluc.IGetRegionalTogglesUC;
import com.evdano.mobile.pos.repository.region.IRegionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetCurrentRegionUC_Factory implements Factory<SetCurrentRegionUC> {
  private final Provider<IRegionRepository> regionRepositoryProvider;

  /**
   * Interface-typed, so the graph's binding decides which toggles implementation is used.
   */
  private final Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetCurrentRegionUC_Factory(Provider<IRegionRepository> regionRepositoryProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.getRegionalTogglesUCProvider = getRegionalTogglesUCProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Performs five provider lookups per call. If any lookup throws, no use case is created.
   */
  @Override
  public SetCurrentRegionUC get() {
    return newInstance(regionRepositoryProvider.get(), getRegionalTogglesUCProvider.get(), kkmDeviceManagerProvider.get(), acquiringDeviceManagerProvider.get(), dispatcherProvider.get());
  }

  public static SetCurrentRegionUC_Factory create(
      Provider<IRegionRepository> regionRepositoryProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetCurrentRegionUC_Factory(regionRepositoryProvider, getRegionalTogglesUCProvider, kkmDeviceManagerProvider, acquiringDeviceManagerProvider, dispatcherProvider);
  }

  /**
   * Lets callers build the use case from values they have already resolved, bypassing the
   * providers.
   */
  public static SetCurrentRegionUC newInstance(IRegionRepository regionRepository,
      IGetRegionalTogglesUC getRegionalTogglesUC, IKkmDeviceManager kkmDeviceManager,
      IAcquiringDeviceManager acquiringDeviceManager, CoroutineDispatcher dispatcher) {
    return new SetCurrentRegionUC(regionRepository, getRegionalTogglesUC, kkmDeviceManager, acquiringDeviceManager, dispatcher);
  }
}
