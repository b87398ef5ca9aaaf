/*
 * Exposes the concrete AtolSettings under the IAtolSettings interface by passing it through
 * AtolModule's atolSettings method. This lets the device and connection description factories
 * depend only on the interface.
 */
package com.evdano.mobile.components.kkm.atol.di;

import com.evdano.mobile.components.kkm.atol.settings.AtolSettings;
import com.evdano.mobile.components.kkm.atol.settings.IAtolSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolModule_AtolSettingsFactory implements Factory<IAtolSettings> {
  private final Provider<AtolSettings> settingsProvider;

  public AtolModule_AtolSettingsFactory(Provider<AtolSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public IAtolSettings get() {
    return atolSettings(settingsProvider.get());
  }

  public static AtolModule_AtolSettingsFactory create(Provider<AtolSettings> settingsProvider) {
    return new AtolModule_AtolSettingsFactory(settingsProvider);
  }

  /**
   * A null from the module method throws a NullPointerException instead of reaching consumers.
   */
  public static IAtolSettings atolSettings(AtolSettings settings) {
    return Preconditions.checkNotNullFromProvides(AtolModule.INSTANCE.atolSettings(settings));
  }
}
