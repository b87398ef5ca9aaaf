/*
 * Assembles the ATOL KkmDriver from five collaborators: the assisted AtolDevice.Factory, the
 * device prober, the USB prober, the settings controller and the connection description provider.
 * Each get() resolves all five providers in that order, because Java evaluates arguments left to
 * right, and then calls AtolModule's atolDriver method. The result is typed KkmDriver<?, ?>, which
 * hides its type arguments from callers, and a null return from the module is rejected.
 */
package com.evdano.mobile.components.kkm.atol.di;

import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.atol.AtolConnectionDescriptionProvider;
import com.evdano.mobile.components.kkm.atol.AtolDevice;
import com.evdano.mobile.components.kkm.atol.probe.AtolDeviceProber;
import com.evdano.mobile.components.kkm.atol.probe.AtolDeviceUsbProber;
import com.evdano.mobile.components.kkm.atol.settings.AtolSettingsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolModule_AtolDriverFactory implements Factory<KkmDriver<?, ?>> {
  /**
   * Supplies the adapter that builds one AtolDevice per connection description and listener.
   */
  private final Provider<AtolDevice.Factory> deviceFactoryProvider;

  private final Provider<AtolDeviceProber> deviceProberProvider;

  /**
   * The USB prober reaches the driver directly here, and it is also an input to the device
   * prober's own binding.
   */
  private final Provider<AtolDeviceUsbProber> usbProberProvider;

  private final Provider<AtolSettingsController> settingsControllerProvider;

  private final Provider<AtolConnectionDescriptionProvider> connectionDescriptionProvider;

  public AtolModule_AtolDriverFactory(Provider<AtolDevice.Factory> deviceFactoryProvider,
      Provider<AtolDeviceProber> deviceProberProvider,
      Provider<AtolDeviceUsbProber> usbProberProvider,
      Provider<AtolSettingsController> settingsControllerProvider,
      Provider<AtolConnectionDescriptionProvider> connectionDescriptionProvider) {
    this.deviceFactoryProvider = deviceFactoryProvider;
    this.deviceProberProvider = deviceProberProvider;
    this.usbProberProvider = usbProberProvider;
    this.settingsControllerProvider = settingsControllerProvider;
    this.connectionDescriptionProvider = connectionDescriptionProvider;
  }

  @Override
  public KkmDriver<?, ?> get() {
    return atolDriver(deviceFactoryProvider.get(), deviceProberProvider.get(), usbProberProvider.get(), settingsControllerProvider.get(), connectionDescriptionProvider.get());
  }

  public static AtolModule_AtolDriverFactory create(
      Provider<AtolDevice.Factory> deviceFactoryProvider,
      Provider<AtolDeviceProber> deviceProberProvider,
      Provider<AtolDeviceUsbProber> usbProberProvider,
      Provider<AtolSettingsController> settingsControllerProvider,
      Provider<AtolConnectionDescriptionProvider> connectionDescriptionProvider) {
    return new AtolModule_AtolDriverFactory(deviceFactoryProvider, deviceProberProvider, usbProberProvider, settingsControllerProvider, connectionDescriptionProvider);
  }

  /**
   * The argument order must match AtolModule.atolDriver. checkNotNullFromProvides throws a
   * NullPointerException if that method returns null.
   */
  public static KkmDriver<?, ?> atolDriver(AtolDevice.Factory deviceFactory,
      AtolDeviceProber deviceProber, AtolDeviceUsbProber usbProber,
      AtolSettingsController settingsController,
      AtolConnectionDescriptionProvider connectionDescriptionProvider) {
    return Preconditions.checkNotNullFromProvides(AtolModule.INSTANCE.atolDriver(deviceFactory, deviceProber, usbProber, settingsController, connectionDescriptionProvider));
  }
}
