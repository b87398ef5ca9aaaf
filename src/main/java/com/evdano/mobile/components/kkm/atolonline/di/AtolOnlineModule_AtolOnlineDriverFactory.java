/*
 * Assembles the KkmDriver for this device type from three inputs: the AtolOnlineDevice.Factory,
 * the AtolOnlineSettingsController and the AtolOnlineConnectionDescriptionProvider, each drawn
 * from its own provider. The inputs are passed in that order to the module method, which returns
 * the driver; a null result is turned into a NullPointerException. The wildcard types leave the
 * driver's type arguments open to callers.
 */
package com.evdano.mobile.components.kkm.atolonline.di;

import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.atolonline.AtolOnlineConnectionDescriptionProvider;
import com.evdano.mobile.components.kkm.atolonline.AtolOnlineDevice;
import com.evdano.mobile.components.kkm.atolonline.settings.AtolOnlineSettingsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolOnlineModule_AtolOnlineDriverFactory implements Factory<KkmDriver<?, ?>> {
  private final Provider<AtolOnlineDevice.Factory> factoryProvider;

  private final Provider<AtolOnlineSettingsController> settingsControllerProvider;

  private final Provider<AtolOnlineConnectionDescriptionProvider> connectionDescriptionProvider;

  public AtolOnlineModule_AtolOnlineDriverFactory(Provider<AtolOnlineDevice.Factory> factoryProvider,
      Provider<AtolOnlineSettingsController> settingsControllerProvider,
      Provider<AtolOnlineConnectionDescriptionProvider> connectionDescriptionProvider) {
    this.factoryProvider = factoryProvider;
    this.settingsControllerProvider = settingsControllerProvider;
    this.connectionDescriptionProvider = connectionDescriptionProvider;
  }

  @Override
  public KkmDriver<?, ?> get() {
    // Each get queries all three providers, in field order, before building; whether those inputs
    // are shared or new depends on how the providers were bound.
    return atolOnlineDriver(factoryProvider.get(), settingsControllerProvider.get(), connectionDescriptionProvider.get());
  }

  public static AtolOnlineModule_AtolOnlineDriverFactory create(
      Provider<AtolOnlineDevice.Factory> factoryProvider,
      Provider<AtolOnlineSettingsController> settingsControllerProvider,
      Provider<AtolOnlineConnectionDescriptionProvider> connectionDescriptionProvider) {
    return new AtolOnlineModule_AtolOnlineDriverFactory(factoryProvider, settingsControllerProvider, connectionDescriptionProvider);
  }

  /**
   * Static path for callers that already hold the three inputs.
   */
  public static KkmDriver<?, ?> atolOnlineDriver(AtolOnlineDevice.Factory factory,
      AtolOnlineSettingsController settingsController,
      AtolOnlineConnectionDescriptionProvider connectionDescriptionProvider) {
    return Preconditions.checkNotNullFromProvides(AtolOnlineModule.INSTANCE.atolOnlineDriver(factory, settingsController, connectionDescriptionProvider));
  }
}
