/*
 * Makes PackMapper objects without dependencies. create() reuses one shared stateless factory,
 * while get() constructs a new mapper every time.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class PackMapper_Factory implements Factory<PackMapper> {
  @Override
  public PackMapper get() {
    return newInstance();
  }

  public static PackMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackMapper newInstance() {
    return new PackMapper();
  }

  private static final class InstanceHolder {
    static final PackMapper_Factory INSTANCE = new PackMapper_Factory();
  }
}
