/*
 * Builds AtolDevice objects that need inputs from both the container and the caller. The four
 * providers fixed at construction supply the context, settings, Gson and the shift open/close
 * fiscal params mapper, and each get() call adds a connection description and a state listener. It
 * does not implement Dagger's Factory because get() takes arguments, so AtolDevice_Factory_Impl
 * wraps it to serve the AtolDevice.Factory interface.
 */
package com.evdano.mobile.components.kkm.atol;

import android.content.Context;

import com.google.gson.Gson;
import com.evdano.mobile.components.kkm.KkmConnectionDescription;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.StateListener;
import com.evdano.mobile.components.kkm.atol.settings.IAtolSettings;

import dagger.internal.Provider;

public final class AtolDevice_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<IAtolSettings> settingsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AtolShiftOpenCloseFiscalParamsMapper> shiftOpenCloseFiscalParamsMapperProvider;

  public AtolDevice_Factory(
      Provider<Context> contextProvider, Provider<IAtolSettings> settingsProvider,
      Provider<Gson> gsonProvider,
      Provider<AtolShiftOpenCloseFiscalParamsMapper> shiftOpenCloseFiscalParamsMapperProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.gsonProvider = gsonProvider;
    this.shiftOpenCloseFiscalParamsMapperProvider = shiftOpenCloseFiscalParamsMapperProvider;
  }

  /**
   * Queries all four providers afresh on each call, so the device receives whatever instances they
   * give out at that moment. The two call arguments are passed last.
   */
  public AtolDevice get(KkmConnectionDescription<KkmDeviceType.ATOL> connectionDescription,
      StateListener listener) {
    return newInstance(
        contextProvider.get(),
        settingsProvider.get(),
        gsonProvider.get(),
        shiftOpenCloseFiscalParamsMapperProvider.get(),
        connectionDescription,
        listener);
  }

  public static AtolDevice_Factory create(
      Provider<Context> contextProvider, Provider<IAtolSettings> settingsProvider,
      Provider<Gson> gsonProvider,
      Provider<AtolShiftOpenCloseFiscalParamsMapper> shiftOpenCloseFiscalParamsMapperProvider) {
    return new AtolDevice_Factory(
        contextProvider,
        settingsProvider,
        gsonProvider,
        shiftOpenCloseFiscalParamsMapperProvider);
  }

  /**
   * Static route that bypasses the providers; the argument order must match the AtolDevice
   * constructor exactly.
   */
  public static AtolDevice newInstance(
      Context context,
      IAtolSettings settings,
      Gson gson,
      AtolShiftOpenCloseFiscalParamsMapper shiftOpenCloseFiscalParamsMapper,
      KkmConnectionDescription<KkmDeviceType.ATOL> connectionDescription,
      StateListener listener) {
    return new AtolDevice(
        context,
        settings,
        gson,
        shiftOpenCloseFiscalParamsMapper,
        connectionDescription,
        listener);
  }
}
