/*
 * Creates SetCurrentRegionUC use cases for Dagger from five dependencies: an IRegionRepository, an
 * IGetRegionalTogglesUC, an IKkmDeviceManager, an IAcquiringDeviceManager and a
 * CoroutineDispatcher. The constructor and create() just store the providers. get() resolves all
 * five on each call and hands them to newInstance(), which builds a new use case. The arguments
 * are positional, so their order in get(), create() and newInstance() must stay aligned with the
 * SetCurrentRegionUC constructor.
 */
package com.evdano.mobile.region.uc;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.region.IRegionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetCurrentRegionUC_Factory implements Factory<SetCurrentRegionUC> {
  private final Provider<IRegionRepository> regionRepositoryProvider;

  /**
   * Injected through its interface, so the toggles use case bound in the graph is what
   * SetCurrentRegionUC receives.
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

  @Override
  public SetCurrentRegionUC get() {
    // Providers are resolved left to right. If one throws, the rest are not called and no use case
    // is built.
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
   * Direct entry point for building the use case from already-resolved dependencies, bypassing the
   * providers.
   */
  public static SetCurrentRegionUC newInstance(IRegionRepository regionRepository,
      IGetRegionalTogglesUC getRegionalTogglesUC, IKkmDeviceManager kkmDeviceManager,
      IAcquiringDeviceManager acquiringDeviceManager, CoroutineDispatcher dispatcher) {
    return new SetCurrentRegionUC(regionRepository, getRegionalTogglesUC, kkmDeviceManager, acquiringDeviceManager, dispatcher);
  }
}
