/*
 * Supplies the AtolDeviceProber binding by combining a USB prober and BluetoothUtils through
 * AtolModule's atolDeviceProber method. Both providers are resolved on every get(), the USB prober
 * first and then the Bluetooth utilities, before the module method runs.
 */
package com.evdano.mobile.components.kkm.atol.di;

import com.evdano.mobile.components.kkm.atol.probe.AtolDeviceProber;
import com.evdano.mobile.components.kkm.atol.probe.AtolDeviceUsbProber;
import com.evdano.mobile.components.kkm.utils.BluetoothUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolModule_AtolDeviceProberFactory implements Factory<AtolDeviceProber> {
  /**
   * The AtolDeviceUsbProber type is also injected directly into the driver factory.
   */
  private final Provider<AtolDeviceUsbProber> usbProberProvider;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  public AtolModule_AtolDeviceProberFactory(Provider<AtolDeviceUsbProber> usbProberProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider) {
    this.usbProberProvider = usbProberProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
  }

  @Override
  public AtolDeviceProber get() {
    return atolDeviceProber(usbProberProvider.get(), bluetoothUtilsProvider.get());
  }

  public static AtolModule_AtolDeviceProberFactory create(
      Provider<AtolDeviceUsbProber> usbProberProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider) {
    return new AtolModule_AtolDeviceProberFactory(usbProberProvider, bluetoothUtilsProvider);
  }

  /**
   * Static entry point that skips the providers. The module result passes through
   * checkNotNullFromProvides, which throws a NullPointerException on null.
   */
  public static AtolDeviceProber atolDeviceProber(AtolDeviceUsbProber usbProber,
      BluetoothUtils bluetoothUtils) {
    return Preconditions.checkNotNullFromProvides(AtolModule.INSTANCE.atolDeviceProber(usbProber, bluetoothUtils));
  }
}
