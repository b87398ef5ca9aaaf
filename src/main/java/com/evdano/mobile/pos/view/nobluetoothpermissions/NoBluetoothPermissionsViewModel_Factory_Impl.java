/*
 * Adapts NoBluetoothPermissionsViewModel_Factory to the NoBluetoothPermissionsViewModel.Factory
 * interface, so a caller holding only a SavedStateHandle gets a view model while the use case
 * still comes from the wrapped factory's provider. The instance create method forwards straight to
 * delegateFactory.get. The two static methods build the same wrapper inside an InstanceFactory and
 * differ only in returning a javax.inject.Provider or a dagger.internal.Provider.
 */
package com.evdano.mobile.pos.view.nobluetoothpermissions;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NoBluetoothPermissionsViewModel_Factory_Impl implements NoBluetoothPermissionsViewModel.Factory {
  private final NoBluetoothPermissionsViewModel_Factory delegateFactory;

  NoBluetoothPermissionsViewModel_Factory_Impl(NoBluetoothPermissionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NoBluetoothPermissionsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<NoBluetoothPermissionsViewModel.Factory> create(NoBluetoothPermissionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NoBluetoothPermissionsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NoBluetoothPermissionsViewModel.Factory> createFactoryProvider(NoBluetoothPermissionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NoBluetoothPermissionsViewModel_Factory_Impl(delegateFactory));
  }
}
