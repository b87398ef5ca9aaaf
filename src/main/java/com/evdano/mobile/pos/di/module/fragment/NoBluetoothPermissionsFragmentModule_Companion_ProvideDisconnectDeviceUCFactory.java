/*
 * Supplies an IDisconnectDeviceUC built from an IKkmDeviceManager by delegating to
 * provideDisconnectDeviceUC on the static Companion of NoBluetoothPermissionsFragmentModule rather
 * than on a module instance. The device manager is fetched from its provider on each get() and
 * passed straight through.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.interactor.screen.nobluetoothpermissions.IDisconnectDeviceUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NoBluetoothPermissionsFragmentModule_Companion_ProvideDisconnectDeviceUCFactory implements Factory<IDisconnectDeviceUC> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  public NoBluetoothPermissionsFragmentModule_Companion_ProvideDisconnectDeviceUCFactory(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
  }

  @Override
  public IDisconnectDeviceUC get() {
    return provideDisconnectDeviceUC(kkmDeviceManagerProvider.get());
  }

  public static NoBluetoothPermissionsFragmentModule_Companion_ProvideDisconnectDeviceUCFactory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    return new NoBluetoothPermissionsFragmentModule_Companion_ProvideDisconnectDeviceUCFactory(kkmDeviceManagerProvider);
  }

  /**
   * Companion is reached through a static field, so no module object has to be created. A null use
   * case throws NullPointerException from checkNotNullFromProvides instead of being injected.
   */
  public static IDisconnectDeviceUC provideDisconnectDeviceUC(IKkmDeviceManager kkmDeviceManager) {
    return Preconditions.checkNotNullFromProvides(NoBluetoothPermissionsFragmentModule.Companion.provideDisconnectDeviceUC(kkmDeviceManager));
  }
}
