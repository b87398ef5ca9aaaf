/*
 * Exposes the concrete AtolOnlineSettings under the IAtolOnlineSettings interface by passing it
 * through the shared module's atolOnlineSettings method. AtolOnlineDevice_Factory and the
 * connection description factory consume the interface, not the concrete class.
 */
package com.evdano.mobile.components.kkm.atolonline.di;

import com.evdano.mobile.components.kkm.atolonline.settings.AtolOnlineSettings;
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolOnlineModule_AtolOnlineSettingsFactory implements Factory<IAtolOnlineSettings> {
  private final Provider<AtolOnlineSettings> settingsProvider;

  public AtolOnlineModule_AtolOnlineSettingsFactory(Provider<AtolOnlineSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public IAtolOnlineSettings get() {
    return atolOnlineSettings(settingsProvider.get());
  }

  public static AtolOnlineModule_AtolOnlineSettingsFactory create(
      Provider<AtolOnlineSettings> settingsProvider) {
    return new AtolOnlineModule_AtolOnlineSettingsFactory(settingsProvider);
  }

  public static IAtolOnlineSettings atolOnlineSettings(AtolOnlineSettings settings) {
    // The module method decides what is returned; a null result throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(AtolOnlineModule.INSTANCE.atolOnlineSettings(settings));
  }
}
