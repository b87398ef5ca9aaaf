/*
 * Fills the two injected fields of ConnectTerminalDialog from providers. injectMembers takes one
 * value from each provider on every call and assigns it through the static helpers, which write
 * the dialog's package-visible fields directly.
 */
package com.evdano.mobile.pos.common.dialogs.dialogfragments;

import com.evdano.mobile.acquiring.IGaltatraLocalSettingsRepository;
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConnectTerminalDialog_MembersInjector implements MembersInjector<ConnectTerminalDialog> {
  private final Provider<IGaltatraLocalSettingsRepository> mLocalPreferencesProvider;

  private final Provider<IAcquiringDeviceManager> mAcquiringDeviceManagerProvider;

  public ConnectTerminalDialog_MembersInjector(
      Provider<IGaltatraLocalSettingsRepository> mLocalPreferencesProvider,
      Provider<IAcquiringDeviceManager> mAcquiringDeviceManagerProvider) {
    this.mLocalPreferencesProvider = mLocalPreferencesProvider;
    this.mAcquiringDeviceManagerProvider = mAcquiringDeviceManagerProvider;
  }

  public static MembersInjector<ConnectTerminalDialog> create(
      Provider<IGaltatraLocalSettingsRepository> mLocalPreferencesProvider,
      Provider<IAcquiringDeviceManager> mAcquiringDeviceManagerProvider) {
    return new ConnectTerminalDialog_MembersInjector(mLocalPreferencesProvider, mAcquiringDeviceManagerProvider);
  }

  @Override
  public void injectMembers(ConnectTerminalDialog instance) {
    // The providers are asked again on each call, so whether the dialog gets a shared instance or
    // a new one depends on how the providers are scoped.
    injectMLocalPreferences(instance, mLocalPreferencesProvider.get());
    injectMAcquiringDeviceManager(instance, mAcquiringDeviceManagerProvider.get());
  }

  /**
   * These static setters assign a single field without a MembersInjector instance; they work only
   * because the target fields are not private.
   */
  public static void injectMLocalPreferences(ConnectTerminalDialog instance,
      IGaltatraLocalSettingsRepository mLocalPreferences) {
    instance.mLocalPreferences = mLocalPreferences;
  }

  public static void injectMAcquiringDeviceManager(ConnectTerminalDialog instance,
      IAcquiringDeviceManager mAcquiringDeviceManager) {
    instance.mAcquiringDeviceManager = mAcquiringDeviceManager;
  }
}
