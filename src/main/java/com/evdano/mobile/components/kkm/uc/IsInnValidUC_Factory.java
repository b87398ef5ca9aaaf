/*
 * Supplies IsInnValidUC, which takes no dependencies. create returns one shared factory from
 * InstanceHolder, which is initialised on first access, while get and newInstance construct a new
 * IsInnValidUC on every call.
 */
package com.evdano.mobile.components.kkm.uc;

import dagger.internal.Factory;

public final class IsInnValidUC_Factory implements Factory<IsInnValidUC> {
  @Override
  public IsInnValidUC get() {
    return newInstance();
  }

  public static IsInnValidUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsInnValidUC newInstance() {
    return new IsInnValidUC();
  }

  private static final class InstanceHolder {
    static final IsInnValidUC_Factory INSTANCE = new IsInnValidUC_Factory();
  }
}
