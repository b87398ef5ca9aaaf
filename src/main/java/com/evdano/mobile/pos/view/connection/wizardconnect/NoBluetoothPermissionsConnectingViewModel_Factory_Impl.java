/*
 * Adapts the plain view-model factory to NoBluetoothPermissionsConnectingViewModel.Factory, whose
 * create(SavedStateHandle) forwards to the delegate's get. The two static methods wrap a new
 * adapter in Dagger's InstanceFactory, one typed as javax.inject.Provider and one as
 * dagger.internal.Provider, so each returned provider gives that same adapter on every get.
 */
package com.evdano.mobile.pos.view.connection.wizardconnect;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoBluetoothPermissionsConnectingViewModel_Factory_Impl implements NoBluetoothPermissionsConnectingViewModel.Factory {
  private final NoBluetoothPermissionsConnectingViewModel_Factory delegateFactory;

  // Package-private, so code outside the package gets instances through the static create methods.
  NoBluetoothPermissionsConnectingViewModel_Factory_Impl(
      NoBluetoothPermissionsConnectingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NoBluetoothPermissionsConnectingViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<NoBluetoothPermissionsConnectingViewModel.Factory> create(
      NoBluetoothPermissionsConnectingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NoBluetoothPermissionsConnectingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NoBluetoothPermissionsConnectingViewModel.Factory> createFactoryProvider(
      NoBluetoothPermissionsConnectingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NoBluetoothPermissionsConnectingViewModel_Factory_Impl(delegateFactory));
  }
}
