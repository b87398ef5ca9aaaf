/*
 * Provides EnvironmentMapper2 to Dagger through one lazily created shared factory returned by
 * create(). get() and newInstance() construct a new, argument-free mapper each time.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class EnvironmentMapper2_Factory implements Factory<EnvironmentMapper2> {
  @Override
  public EnvironmentMapper2 get() {
    return newInstance();
  }

  public static EnvironmentMapper2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentMapper2 newInstance() {
    return new EnvironmentMapper2();
  }

  private static final class InstanceHolder {
    private static final EnvironmentMapper2_Factory INSTANCE = new EnvironmentMapper2_Factory();
  }
}
