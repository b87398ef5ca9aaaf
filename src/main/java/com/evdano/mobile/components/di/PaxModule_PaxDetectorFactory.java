/*
 * Provides an IDeviceDetector from PaxModule. It needs no inputs, so one shared factory instance
 * serves all callers.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.integrated.IDeviceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaxModule_PaxDetectorFactory implements Factory<IDeviceDetector<?>> {
  @Override
  public IDeviceDetector<?> get() {
    return paxDetector();
  }

  public static PaxModule_PaxDetectorFactory create() {
    // Returns the same holder instance every time, creating it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static IDeviceDetector<?> paxDetector() {
    return Preconditions.checkNotNullFromProvides(PaxModule.INSTANCE.paxDetector());
  }

  private static final class InstanceHolder {
    static final PaxModule_PaxDetectorFactory INSTANCE = new PaxModule_PaxDetectorFactory();
  }
}
