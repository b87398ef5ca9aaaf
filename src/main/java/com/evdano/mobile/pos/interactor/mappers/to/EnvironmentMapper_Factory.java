/*
 * Dagger factory that supplies EnvironmentMapper instances, which need no constructor arguments,
 * via a single shared factory object.
 */
package com.evdano.mobile.pos.interactor.mappers.to;

import dagger.internal.Factory;

public final class EnvironmentMapper_Factory implements Factory<EnvironmentMapper> {
  @Override
  public EnvironmentMapper get() {
    return newInstance();
  }

  public static EnvironmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentMapper newInstance() {
    return new EnvironmentMapper();
  }

  /**
   * This is created when the holder class is first loaded, which happens on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final EnvironmentMapper_Factory INSTANCE = new EnvironmentMapper_Factory();
  }
}
