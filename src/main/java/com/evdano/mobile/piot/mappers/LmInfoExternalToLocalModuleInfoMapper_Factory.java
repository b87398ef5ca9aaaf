/*
 * Supplies LmInfoExternalToLocalModuleInfoMapper instances, which take no dependencies, from a
 * single shared factory.
 */
package com.evdano.mobile.piot.mappers;

import dagger.internal.Factory;

public final class LmInfoExternalToLocalModuleInfoMapper_Factory implements Factory<LmInfoExternalToLocalModuleInfoMapper> {
  @Override
  public LmInfoExternalToLocalModuleInfoMapper get() {
    // The factory holds no state, so get() returns a new mapper on every call even though the
    // factory itself is shared.
    return newInstance();
  }

  public static LmInfoExternalToLocalModuleInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LmInfoExternalToLocalModuleInfoMapper newInstance() {
    return new LmInfoExternalToLocalModuleInfoMapper();
  }

  private static final class InstanceHolder {
    static final LmInfoExternalToLocalModuleInfoMapper_Factory INSTANCE = new LmInfoExternalToLocalModuleInfoMapper_Factory();
  }
}
