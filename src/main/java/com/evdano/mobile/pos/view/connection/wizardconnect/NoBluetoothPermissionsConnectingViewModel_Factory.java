/*
 * Builds NoBluetoothPermissionsConnectingViewModel instances from a SavedStateHandle: get and
 * newInstance both call the constructor directly, and create returns one shared factory held in a
 * nested holder class.
 */
package com.evdano.mobile.pos.view.connection.wizardconnect;

import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoBluetoothPermissionsConnectingViewModel_Factory {
  public NoBluetoothPermissionsConnectingViewModel_Factory() {
  }

  public NoBluetoothPermissionsConnectingViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static NoBluetoothPermissionsConnectingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoBluetoothPermissionsConnectingViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new NoBluetoothPermissionsConnectingViewModel(savedStateHandle);
  }

  // The JVM initialises this class only on first access to INSTANCE, so the single factory is
  // built once, without explicit locking.
  private static final class InstanceHolder {
    static final NoBluetoothPermissionsConnectingViewModel_Factory INSTANCE = new NoBluetoothPermissionsConnectingViewModel_Factory();
  }
}
