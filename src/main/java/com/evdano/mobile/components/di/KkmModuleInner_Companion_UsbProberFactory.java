/*
 * Builds the IUsbProber from a Context and the map of KkmDriver instances keyed by KkmDeviceType,
 * through KkmModuleInner.Companion. The same driver map type also feeds the settings migrator
 * binding.
 */
package com.evdano.mobile.components.di;

import android.content.Context;

import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.probe.usb.IUsbProber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class KkmModuleInner_Companion_UsbProberFactory implements Factory<IUsbProber> {
  private final Provider<Context> contextProvider;

  /**
   * Wildcard type arguments let drivers of different device types share one map. An empty map is
   * passed through unchanged; this factory does no check on it.
   */
  private final Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider;

  public KkmModuleInner_Companion_UsbProberFactory(Provider<Context> contextProvider,
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider) {
    this.contextProvider = contextProvider;
    this.driversProvider = driversProvider;
  }

  @Override
  public IUsbProber get() {
    // Resolves the context and then the driver map on each call, then delegates to the module
    // method without caching.
    return usbProber(contextProvider.get(), driversProvider.get());
  }

  public static KkmModuleInner_Companion_UsbProberFactory create(Provider<Context> contextProvider,
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider) {
    return new KkmModuleInner_Companion_UsbProberFactory(contextProvider, driversProvider);
  }

  public static IUsbProber usbProber(Context context,
      Map<KkmDeviceType, KkmDriver<?, ?>> drivers) {
    // Throws a NullPointerException if the module method returns null, so a prober is always
    // present once injected.
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.usbProber(context, drivers));
  }
}
