/*
 * Supplies IUsbPermissionDelegate by giving a Context and an IUsbProber to
 * KkmModuleInner.Companion. Each get() resolves both providers and returns the module method's
 * non-null result.
 */
package com.evdano.mobile.components.di;

import android.content.Context;

import com.evdano.mobile.components.kkm.probe.usb.IUsbProber;
import com.evdano.mobile.components.kkm.probe.usb.permission.IUsbPermissionDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KkmModuleInner_Companion_UsbPermissionDelegateFactory implements Factory<IUsbPermissionDelegate> {
  private final Provider<Context> contextProvider;

  /**
   * Because the delegate depends on the prober, building a delegate also builds or fetches an
   * IUsbProber, which in turn needs the driver map.
   */
  private final Provider<IUsbProber> usbProberProvider;

  public KkmModuleInner_Companion_UsbPermissionDelegateFactory(Provider<Context> contextProvider,
      Provider<IUsbProber> usbProberProvider) {
    this.contextProvider = contextProvider;
    this.usbProberProvider = usbProberProvider;
  }

  @Override
  public IUsbPermissionDelegate get() {
    // Context is resolved before the prober. Both are resolved again on each call, so nothing is
    // reused here.
    return usbPermissionDelegate(contextProvider.get(), usbProberProvider.get());
  }

  public static KkmModuleInner_Companion_UsbPermissionDelegateFactory create(
      Provider<Context> contextProvider, Provider<IUsbProber> usbProberProvider) {
    return new KkmModuleInner_Companion_UsbPermissionDelegateFactory(contextProvider, usbProberProvider);
  }

  public static IUsbPermissionDelegate usbPermissionDelegate(Context context, IUsbProber usbProber) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.usbPermissionDelegate(context, usbProber));
  }
}
