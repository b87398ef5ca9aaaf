/*
 * Supplies the PAX device detector to Dagger by delegating to PaxModule.INSTANCE.paxDetector().
 * The factory has no dependencies, so create() always hands out one shared instance, built lazily
 * by the holder class on first access.
 */
package com.evdano.mobile.components.kkm.pax.di;

import com.evdano.mobile.components.kkm.integrated.IDeviceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaxModule_PaxDetectorFactory implements Factory<IDeviceDetector<?>> {
  @Override
  public IDeviceDetector<?> get() {
    return paxDetector();
  }

  public static PaxModule_PaxDetectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IDeviceDetector<?> paxDetector() {
    // If the module method returns null, this throws instead of passing null to the caller.
    return Preconditions.checkNotNullFromProvides(PaxModule.INSTANCE.paxDetector());
  }

  private static final class InstanceHolder {
    private static final PaxModule_PaxDetectorFactory INSTANCE = new PaxModule_PaxDetectorFactory();
  }
}
