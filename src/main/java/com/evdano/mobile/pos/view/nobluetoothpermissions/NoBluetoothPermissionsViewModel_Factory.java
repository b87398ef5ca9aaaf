/*
 * Builds NoBluetoothPermissionsViewModel instances that need both an injected use case and a
 * SavedStateHandle given at creation time. get asks the stored provider for an IDisconnectDeviceUC
 * on each call and passes it, with the caller's SavedStateHandle, to newInstance, which calls the
 * view-model constructor directly; create is the static way to build this factory from that
 * provider.
 */
package com.evdano.mobile.pos.view.nobluetoothpermissions;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.interactor.screen.nobluetoothpermissions.IDisconnectDeviceUC;

import dagger.internal.Provider;

public final class NoBluetoothPermissionsViewModel_Factory {
  private final Provider<IDisconnectDeviceUC> disconnectDeviceUCProvider;

  public NoBluetoothPermissionsViewModel_Factory(
      Provider<IDisconnectDeviceUC> disconnectDeviceUCProvider) {
    this.disconnectDeviceUCProvider = disconnectDeviceUCProvider;
  }

  public NoBluetoothPermissionsViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(disconnectDeviceUCProvider.get(), savedStateHandle);
  }

  public static NoBluetoothPermissionsViewModel_Factory create(
      Provider<IDisconnectDeviceUC> disconnectDeviceUCProvider) {
    return new NoBluetoothPermissionsViewModel_Factory(disconnectDeviceUCProvider);
  }

  public static NoBluetoothPermissionsViewModel newInstance(IDisconnectDeviceUC disconnectDeviceUC,
      SavedStateHandle savedStateHandle) {
    return new NoBluetoothPermissionsViewModel(disconnectDeviceUC, savedStateHandle);
  }
}
