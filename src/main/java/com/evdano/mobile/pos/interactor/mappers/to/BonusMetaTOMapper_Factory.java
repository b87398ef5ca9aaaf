/*
 * Supplies BonusMetaTOMapper objects to Dagger; the mapper needs no dependencies, so get() simply
 * calls newInstance() and returns a new mapper each time.
 */
package com.evdano.mobile.pos.interactor.mappers.to;

import dagger.internal.Factory;

public final class BonusMetaTOMapper_Factory implements Factory<BonusMetaTOMapper> {
  @Override
  public BonusMetaTOMapper get() {
    return newInstance();
  }

  public static BonusMetaTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusMetaTOMapper newInstance() {
    return new BonusMetaTOMapper();
  }

  /**
   * The holder is initialized the first time create() touches it, by the JVM's
   * class-initialization rules, so the shared factory is built once and only when first needed.
   */
  private static final class InstanceHolder {
    static final BonusMetaTOMapper_Factory INSTANCE = new BonusMetaTOMapper_Factory();
  }
}
