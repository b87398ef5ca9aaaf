/*
 * Supplies an AtolOnlineConnectionDescriptionProvider by taking IAtolOnlineSettings from its
 * provider and handing them to the shared AtolOnlineModule instance. The result feeds
 * AtolOnlineModule_AtolOnlineDriverFactory, which needs it to assemble the driver.
 */
package com.evdano.mobile.components.kkm.atolonline.di;

import com.evdano.mobile.components.kkm.atolonline.AtolOnlineConnectionDescriptionProvider;
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolOnlineModule_AtolOnlineConnectionDescriptionProviderFactory implements Factory<AtolOnlineConnectionDescriptionProvider> {
  private final Provider<IAtolOnlineSettings> settingsProvider;

  public AtolOnlineModule_AtolOnlineConnectionDescriptionProviderFactory(
      Provider<IAtolOnlineSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AtolOnlineConnectionDescriptionProvider get() {
    return atolOnlineConnectionDescriptionProvider(settingsProvider.get());
  }

  public static AtolOnlineModule_AtolOnlineConnectionDescriptionProviderFactory create(
      Provider<IAtolOnlineSettings> settingsProvider) {
    return new AtolOnlineModule_AtolOnlineConnectionDescriptionProviderFactory(settingsProvider);
  }

  /**
   * Can be called without a factory instance when the settings are already at hand.
   */
  public static AtolOnlineConnectionDescriptionProvider atolOnlineConnectionDescriptionProvider(
      IAtolOnlineSettings settings) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null here.
    return Preconditions.checkNotNullFromProvides(AtolOnlineModule.INSTANCE.atolOnlineConnectionDescriptionProvider(settings));
  }
}
