/*
 * Produces ProvideSumUC2 use cases, which take no dependencies; create() returns one lazily built
 * shared factory, while each get() constructs a fresh use case.
 */
package com.evdano.mobile.processing.domain.usecase;

import dagger.internal.Factory;

public final class ProvideSumUC2_Factory implements Factory<ProvideSumUC2> {
  @Override
  public ProvideSumUC2 get() {
    return newInstance();
  }

  public static ProvideSumUC2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProvideSumUC2 newInstance() {
    return new ProvideSumUC2();
  }

  private static final class InstanceHolder {
    static final ProvideSumUC2_Factory INSTANCE = new ProvideSumUC2_Factory();
  }
}
