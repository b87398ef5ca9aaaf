/*
 * Creates the IUsbPermissionDelegate from an Android Context and an IUsbProber, the type the
 * UsbProber factory supplies. get() resolves both providers on every call and passes them to the
 * module object's usbPermissionDelegate. A null result throws at injection time.
 */
package com.evdano.mobile.components.di;

import android.content.Context;

import com.evdano.mobile.components.kkm.probe.usb.IUsbProber;
import com.evdano.mobile.components.kkm.probe.usb.permission.IUsbPermissionDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KkmModuleInner_UsbPermissionDelegateFactory implements Factory<IUsbPermissionDelegate> {
  private final Provider<Context> contextProvider;

  /**
   * The prober is resolved only inside get(), so building this factory does not create a prober.
   */
  private final Provider<IUsbProber> usbProberProvider;

  public KkmModuleInner_UsbPermissionDelegateFactory(Provider<Context> contextProvider,
      Provider<IUsbProber> usbProberProvider) {
    this.contextProvider = contextProvider;
    this.usbProberProvider = usbProberProvider;
  }

  @Override
  public IUsbPermissionDelegate get() {
    return usbPermissionDelegate(contextProvider.get(), usbProberProvider.get());
  }

  public static KkmModuleInner_UsbPermissionDelegateFactory create(
      Provider<Context> contextProvider, Provider<IUsbProber> usbProberProvider) {
    return new KkmModuleInner_UsbPermissionDelegateFactory(contextProvider, usbProberProvider);
  }

  public static IUsbPermissionDelegate usbPermissionDelegate(Context context,
      IUsbProber usbProber) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.INSTANCE.usbPermissionDelegate(context, usbProber));
  }
}
