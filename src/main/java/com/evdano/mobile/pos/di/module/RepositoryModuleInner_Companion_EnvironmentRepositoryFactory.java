/*
 * Builds an IEnvironmentInfoRepository for the Dagger graph by taking a KKM device manager and an
 * acquiring device manager from their providers and handing both to
 * RepositoryModuleInner.Companion.environmentRepository. The instance method get() resolves the
 * providers each time it is called. The static create and environmentRepository methods let
 * callers build the factory, or call the module method directly with values already in hand.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.repository.IEnvironmentInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModuleInner_Companion_EnvironmentRepositoryFactory implements Factory<IEnvironmentInfoRepository> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  public RepositoryModuleInner_Companion_EnvironmentRepositoryFactory(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
  }

  @Override
  public IEnvironmentInfoRepository get() {
    // Each call asks both providers again and keeps nothing. Whether the result is shared
    // therefore depends on the providers and the component's scoping, not on this factory.
    return environmentRepository(kkmDeviceManagerProvider.get(), acquiringDeviceManagerProvider.get());
  }

  public static RepositoryModuleInner_Companion_EnvironmentRepositoryFactory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider) {
    return new RepositoryModuleInner_Companion_EnvironmentRepositoryFactory(kkmDeviceManagerProvider, acquiringDeviceManagerProvider);
  }

  public static IEnvironmentInfoRepository environmentRepository(IKkmDeviceManager kkmDeviceManager,
      IAcquiringDeviceManager acquiringDeviceManager) {
    // A null result from the module method is turned into an exception here rather than returned
    // into the graph.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.environmentRepository(kkmDeviceManager, acquiringDeviceManager));
  }
}
