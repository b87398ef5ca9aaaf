/*
 * Builds OpenShiftIfClosedNotCloudUC objects for Dagger. The factory holds three providers, and
 * each get() call pulls one shift repository, one settings repository and one device manager from
 * them and passes them to the constructor in that order. The static create() wraps ready providers
 * in a new factory, while newInstance() builds the use case directly from values the caller
 * already has.
 */
package com.evdano.mobile.pos.usecase.shift.openshiftifclosed;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenShiftIfClosedNotCloudUC_Factory implements Factory<OpenShiftIfClosedNotCloudUC> {
  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  public OpenShiftIfClosedNotCloudUC_Factory(
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
  }

  @Override
  public OpenShiftIfClosedNotCloudUC get() {
    // A new use case is built on every call; whether the three dependencies are shared between
    // instances depends on how their own providers are scoped, not on this factory.
    return newInstance(shiftRepositoryProvider.get(), settingsRepositoryProvider.get(), kkmDeviceManagerProvider.get());
  }

  public static OpenShiftIfClosedNotCloudUC_Factory create(
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    return new OpenShiftIfClosedNotCloudUC_Factory(shiftRepositoryProvider, settingsRepositoryProvider, kkmDeviceManagerProvider);
  }

  public static OpenShiftIfClosedNotCloudUC newInstance(IShiftRepository shiftRepository,
      ISettingsRepository settingsRepository, IKkmDeviceManager kkmDeviceManager) {
    return new OpenShiftIfClosedNotCloudUC(shiftRepository, settingsRepository, kkmDeviceManager);
  }
}
