/*
 * Builds ConnectActor objects from IAtolOnlineSettings. get fetches the settings from its provider
 * on each call and hands them to newInstance, the sole constructor call site. Every get therefore
 * makes a fresh actor, with no caching in this class.
 */
package com.evdano.mobile.pos.view.connection.connect.mvi;

import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectActor_Factory implements Factory<ConnectActor> {
  private final Provider<IAtolOnlineSettings> atolOnlineSettingsProvider;

  public ConnectActor_Factory(Provider<IAtolOnlineSettings> atolOnlineSettingsProvider) {
    this.atolOnlineSettingsProvider = atolOnlineSettingsProvider;
  }

  @Override
  public ConnectActor get() {
    return newInstance(atolOnlineSettingsProvider.get());
  }

  public static ConnectActor_Factory create(
      Provider<IAtolOnlineSettings> atolOnlineSettingsProvider) {
    return new ConnectActor_Factory(atolOnlineSettingsProvider);
  }

  public static ConnectActor newInstance(IAtolOnlineSettings atolOnlineSettings) {
    return new ConnectActor(atolOnlineSettings);
  }
}
