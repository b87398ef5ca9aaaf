/*
 * Builds the IUsbProber from an Android Context and the driver map keyed by KkmDeviceType, the
 * same map type the BetterDriverMap factory returns. get() resolves the context first, then the
 * drivers, and forwards both to the module object's usbProber. Dagger's null check rejects a null
 * result.
 */
package com.evdano.mobile.components.di;

import android.content.Context;

import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.probe.usb.IUsbProber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class KkmModuleInner_UsbProberFactory implements Factory<IUsbProber> {
  private final Provider<Context> contextProvider;

  /**
   * The map is passed through unchanged, so an empty map reaches the module method as it is.
   */
  private final Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider;

  public KkmModuleInner_UsbProberFactory(Provider<Context> contextProvider,
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider) {
    this.contextProvider = contextProvider;
    this.driversProvider = driversProvider;
  }

  @Override
  public IUsbProber get() {
    return usbProber(contextProvider.get(), driversProvider.get());
  }

  public static KkmModuleInner_UsbProberFactory create(Provider<Context> contextProvider,
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider) {
    return new KkmModuleInner_UsbProberFactory(contextProvider, driversProvider);
  }

  public static IUsbProber usbProber(Context context,
      Map<KkmDeviceType, KkmDriver<?, ?>> drivers) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.INSTANCE.usbProber(context, drivers));
  }
}
