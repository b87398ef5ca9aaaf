/*
 * Supplies the OrangeBox device detector. On each get it resolves a Context and passes it through
 * the static orangeBoxDetector to the OrangeBoxModule singleton, which must not return null.
 */
package com.evdano.mobile.components.kkm.orangebox.di;

import android.content.Context;

import com.evdano.mobile.components.kkm.integrated.IDeviceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrangeBoxModule_OrangeBoxDetectorFactory
    implements Factory<IDeviceDetector<?>> {
  private final Provider<Context> contextProvider;

  public OrangeBoxModule_OrangeBoxDetectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDeviceDetector<?> get() {
    // The Context is fetched again on every call and nothing is cached, so repeated calls run the
    // module method again.
    return orangeBoxDetector(contextProvider.get());
  }

  public static OrangeBoxModule_OrangeBoxDetectorFactory create(
      Provider<Context> contextProvider) {
    return new OrangeBoxModule_OrangeBoxDetectorFactory(contextProvider);
  }

  public static IDeviceDetector<?> orangeBoxDetector(Context context) {
    // A null detector from the module becomes a NullPointerException here instead of being handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(
        OrangeBoxModule.INSTANCE.orangeBoxDetector(context));
  }
}
