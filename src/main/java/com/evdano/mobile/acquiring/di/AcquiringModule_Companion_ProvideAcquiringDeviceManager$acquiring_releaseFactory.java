/*
 * Supplies the IAcquiringManager binding with no inputs: get() and the static method both call the
 * companion's provideAcquiringDeviceManager$acquiring_release and pass the result through Dagger's
 * null check, which throws if it is null. create() hands back one shared factory instance.
 */
package com.evdano.mobile.acquiring.di;

import com.evdano.mobile.acquiring.common.IAcquiringManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcquiringModule_Companion_ProvideAcquiringDeviceManager$acquiring_releaseFactory implements Factory<IAcquiringManager> {
  @Override
  public IAcquiringManager get() {
    return provideAcquiringDeviceManager$acquiring_release();
  }

  public static AcquiringModule_Companion_ProvideAcquiringDeviceManager$acquiring_releaseFactory create(
      ) {
    // The holder class is initialized only when this line first runs, so the shared factory is
    // built once and on demand.
    return InstanceHolder.INSTANCE;
  }

  public static IAcquiringManager provideAcquiringDeviceManager$acquiring_release() {
    return Preconditions.checkNotNullFromProvides(AcquiringModule.Companion.provideAcquiringDeviceManager$acquiring_release());
  }

  private static final class InstanceHolder {
    private static final AcquiringModule_Companion_ProvideAcquiringDeviceManager$acquiring_releaseFactory INSTANCE = new AcquiringModule_Companion_ProvideAcquiringDeviceManager$acquiring_releaseFactory();
  }
}
