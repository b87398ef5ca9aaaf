/*
 * Builds AtolOnlineDevice objects by mixing injected and caller-supplied inputs: the Context and
 * IAtolOnlineSettings come from providers, while the connection description and state listener are
 * passed to get by the caller. AtolOnlineDevice_Factory_Impl wraps it to serve the
 * AtolOnlineDevice.Factory interface.
 */
package com.evdano.mobile.components.kkm.atolonline;

import android.content.Context;

import com.evdano.mobile.components.kkm.KkmConnectionDescription;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.StateListener;
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings;

import dagger.internal.Provider;

/**
 * Does not implement Dagger's Factory, because its get takes two arguments.
 */
public final class AtolOnlineDevice_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<IAtolOnlineSettings> settingsProvider;

  public AtolOnlineDevice_Factory(Provider<Context> contextProvider,
      Provider<IAtolOnlineSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public AtolOnlineDevice get(KkmConnectionDescription<KkmDeviceType.ATOL_ONLINE> params,
      StateListener stateListener) {
    // Both providers are queried on every call, so each device receives whatever context and
    // settings they return at that moment.
    return newInstance(contextProvider.get(), settingsProvider.get(), params, stateListener);
  }

  public static AtolOnlineDevice_Factory create(Provider<Context> contextProvider,
      Provider<IAtolOnlineSettings> settingsProvider) {
    return new AtolOnlineDevice_Factory(contextProvider, settingsProvider);
  }

  public static AtolOnlineDevice newInstance(Context context, IAtolOnlineSettings settings,
      KkmConnectionDescription<KkmDeviceType.ATOL_ONLINE> params, StateListener stateListener) {
    return new AtolOnlineDevice(context, settings, params, stateListener);
  }
}
