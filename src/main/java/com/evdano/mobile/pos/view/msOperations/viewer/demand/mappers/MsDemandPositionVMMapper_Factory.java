/*
 * Supplies MsDemandPositionVMMapper for Dagger. get and newInstance each build a new mapper, while
 * create returns one shared factory from a holder class that is initialised only when create is
 * first called.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand.mappers;

import dagger.internal.Factory;

public final class MsDemandPositionVMMapper_Factory implements Factory<MsDemandPositionVMMapper> {
  @Override
  public MsDemandPositionVMMapper get() {
    return newInstance();
  }

  public static MsDemandPositionVMMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MsDemandPositionVMMapper newInstance() {
    return new MsDemandPositionVMMapper();
  }

  private static final class InstanceHolder {
    static final MsDemandPositionVMMapper_Factory INSTANCE = new MsDemandPositionVMMapper_Factory();
  }
}
