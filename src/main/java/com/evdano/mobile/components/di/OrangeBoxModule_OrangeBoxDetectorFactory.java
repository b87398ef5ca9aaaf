/*
 * Supplies an IDeviceDetector built by OrangeBoxModule from a Context, typed with a wildcard so it
 * can sit among detectors for other device kinds.
 */
package com.evdano.mobile.components.di;

import android.content.Context;

import com.evdano.mobile.components.kkm.integrated.IDeviceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrangeBoxModule_OrangeBoxDetectorFactory implements Factory<IDeviceDetector<?>> {
  private final Provider<Context> contextProvider;

  public OrangeBoxModule_OrangeBoxDetectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDeviceDetector<?> get() {
    // Fetches the Context each time and builds a detector again on every call.
    return orangeBoxDetector(contextProvider.get());
  }

  public static OrangeBoxModule_OrangeBoxDetectorFactory create(
      Provider<Context> contextProvider) {
    return new OrangeBoxModule_OrangeBoxDetectorFactory(contextProvider);
  }

  public static IDeviceDetector<?> orangeBoxDetector(Context context) {
    // OrangeBoxModule is reached through its INSTANCE field, not a companion. A null detector
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrangeBoxModule.INSTANCE.orangeBoxDetector(context));
  }
}
