/*
 * Creates the connection screen's presenter from a single IAtolOnlineSettings dependency. get()
 * resolves the settings provider and passes the value to the static presenter(), which calls
 * ConnectFragmentModule.INSTANCE.presenter and rejects null.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings;
import com.evdano.mobile.pos.view.connection.connect.ConnectProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectFragmentModule_PresenterFactory implements Factory<ConnectProtocol.ConnectPresenter> {
  private final Provider<IAtolOnlineSettings> atolOnlineSettingsProvider;

  public ConnectFragmentModule_PresenterFactory(
      Provider<IAtolOnlineSettings> atolOnlineSettingsProvider) {
    this.atolOnlineSettingsProvider = atolOnlineSettingsProvider;
  }

  @Override
  public ConnectProtocol.ConnectPresenter get() {
    // The settings are resolved and the module method runs again on every call, since this class
    // keeps no result.
    return presenter(atolOnlineSettingsProvider.get());
  }

  public static ConnectFragmentModule_PresenterFactory create(
      Provider<IAtolOnlineSettings> atolOnlineSettingsProvider) {
    return new ConnectFragmentModule_PresenterFactory(atolOnlineSettingsProvider);
  }

  public static ConnectProtocol.ConnectPresenter presenter(IAtolOnlineSettings atolOnlineSettings) {
    // A null from the module becomes a NullPointerException here instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(ConnectFragmentModule.INSTANCE.presenter(atolOnlineSettings));
  }
}
