/*
 * Creates the concrete AtolSettings from an Android Context via AtolModule's atolSettingsImpl
 * method. The context provider is queried on each get().
 */
package com.evdano.mobile.components.kkm.atol.di;

import android.content.Context;

import com.evdano.mobile.components.kkm.atol.settings.AtolSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolModule_AtolSettingsImplFactory implements Factory<AtolSettings> {
  private final Provider<Context> contextProvider;

  public AtolModule_AtolSettingsImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AtolSettings get() {
    return atolSettingsImpl(contextProvider.get());
  }

  public static AtolModule_AtolSettingsImplFactory create(Provider<Context> contextProvider) {
    return new AtolModule_AtolSettingsImplFactory(contextProvider);
  }

  /**
   * AtolSettings is the input type of the interface, controller and migrator factories. A null
   * return fails here with a NullPointerException.
   */
  public static AtolSettings atolSettingsImpl(Context context) {
    return Preconditions.checkNotNullFromProvides(AtolModule.INSTANCE.atolSettingsImpl(context));
  }
}
