/*
 * Creates StoreOfflineTrackingCodeUC objects from two providers, one for
 * IOfflineTrackingCodeValidationFailRepository and one for IKkmDeviceManager. get resolves both in
 * that order and passes them to newInstance, which calls the constructor directly.
 */
package com.evdano.mobile.pos.usecase.offlinetrackingcodemode;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.repository.IOfflineTrackingCodeValidationFailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOfflineTrackingCodeUC_Factory implements Factory<StoreOfflineTrackingCodeUC> {
  /**
   * Despite the field name, this provider yields an IOfflineTrackingCodeValidationFailRepository,
   * which becomes the first constructor argument.
   */
  private final Provider<IOfflineTrackingCodeValidationFailRepository>
      offlineTrackingCodeModeRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  public StoreOfflineTrackingCodeUC_Factory(
      Provider<IOfflineTrackingCodeValidationFailRepository>
          offlineTrackingCodeModeRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    this.offlineTrackingCodeModeRepositoryProvider = offlineTrackingCodeModeRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
  }

  /**
   * Returns a new StoreOfflineTrackingCodeUC on each call; the factory caches neither the result
   * nor the resolved dependencies.
   */
  @Override
  public StoreOfflineTrackingCodeUC get() {
    return newInstance(
        offlineTrackingCodeModeRepositoryProvider.get(),
        kkmDeviceManagerProvider.get());
  }

  public static StoreOfflineTrackingCodeUC_Factory create(
      Provider<IOfflineTrackingCodeValidationFailRepository>
          offlineTrackingCodeModeRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    return new StoreOfflineTrackingCodeUC_Factory(
        offlineTrackingCodeModeRepositoryProvider,
        kkmDeviceManagerProvider);
  }

  /**
   * The repository comes first and the device manager second; this order must match the
   * StoreOfflineTrackingCodeUC constructor, because the values are passed by position.
   */
  public static StoreOfflineTrackingCodeUC newInstance(
      IOfflineTrackingCodeValidationFailRepository offlineTrackingCodeModeRepository,
      IKkmDeviceManager kkmDeviceManager) {
    return new StoreOfflineTrackingCodeUC(offlineTrackingCodeModeRepository, kkmDeviceManager);
  }
}
