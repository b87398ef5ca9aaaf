/*
 * Creates the AtolDeviceUsbProber from an Android Context via AtolModule. It resolves the context
 * on each get() and rejects a null module result with a NullPointerException.
 */
package com.evdano.mobile.components.kkm.atol.di;

import android.content.Context;

import com.evdano.mobile.components.kkm.atol.probe.AtolDeviceUsbProber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolModule_AtolDeviceUsbProberFactory implements Factory<AtolDeviceUsbProber> {
  private final Provider<Context> contextProvider;

  public AtolModule_AtolDeviceUsbProberFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AtolDeviceUsbProber get() {
    return atolDeviceUsbProber(contextProvider.get());
  }

  public static AtolModule_AtolDeviceUsbProberFactory create(Provider<Context> contextProvider) {
    return new AtolModule_AtolDeviceUsbProberFactory(contextProvider);
  }

  /**
   * Usable outside Dagger's graph when a Context is already at hand; the same null check applies.
   */
  public static AtolDeviceUsbProber atolDeviceUsbProber(Context context) {
    return Preconditions.checkNotNullFromProvides(AtolModule.INSTANCE.atolDeviceUsbProber(context));
  }
}
