/*
 * Creates the concrete AtolOnlineSettings from an Android Context and a Gson instance through the
 * shared module instance. These concrete settings are the input of the interface binding, the
 * migrator factory and the settings controller factory in this package.
 */
package com.evdano.mobile.components.kkm.atolonline.di;

import android.content.Context;

import com.google.gson.Gson;
import com.evdano.mobile.components.kkm.atolonline.settings.AtolOnlineSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolOnlineModule_AtolOnlineSettingsImplFactory implements Factory<AtolOnlineSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AtolOnlineModule_AtolOnlineSettingsImplFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AtolOnlineSettings get() {
    // Context and Gson are both fetched on each get, and this factory keeps nothing between calls.
    return atolOnlineSettingsImpl(contextProvider.get(), gsonProvider.get());
  }

  public static AtolOnlineModule_AtolOnlineSettingsImplFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AtolOnlineModule_AtolOnlineSettingsImplFactory(contextProvider, gsonProvider);
  }

  public static AtolOnlineSettings atolOnlineSettingsImpl(Context context, Gson gson) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AtolOnlineModule.INSTANCE.atolOnlineSettingsImpl(context, gson));
  }
}
