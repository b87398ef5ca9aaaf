/*
 * Builds CheckKktRequirementsUC objects for Dagger from an ISettingsRepository provider and an
 * IKkmDeviceManager provider. The factory stores both providers at construction and only resolves
 * them inside get(), which delegates to newInstance.
 */
package com.evdano.mobile.pos.usecase.kkt.checkkktrequirements;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckKktRequirementsUC_Factory implements Factory<CheckKktRequirementsUC> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  public CheckKktRequirementsUC_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
  }

  @Override
  public CheckKktRequirementsUC get() {
    // Settings repository first, device manager second, matching the use case's constructor. A new
    // use case is built on every call.
    return newInstance(settingsRepositoryProvider.get(), kkmDeviceManagerProvider.get());
  }

  public static CheckKktRequirementsUC_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    return new CheckKktRequirementsUC_Factory(settingsRepositoryProvider, kkmDeviceManagerProvider);
  }

  /**
   * Direct construction from resolved values, with no provider involved.
   */
  public static CheckKktRequirementsUC newInstance(ISettingsRepository settingsRepository,
      IKkmDeviceManager kkmDeviceManager) {
    return new CheckKktRequirementsUC(settingsRepository, kkmDeviceManager);
  }
}
