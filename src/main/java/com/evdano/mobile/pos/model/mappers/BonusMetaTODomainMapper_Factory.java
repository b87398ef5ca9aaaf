/*
 * Hands out new BonusMetaTODomainMapper objects. The stateless factory is shared through a holder
 * class, but each get() still builds a new mapper.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public  final class BonusMetaTODomainMapper_Factory implements Factory<BonusMetaTODomainMapper> {
  @Override
  public BonusMetaTODomainMapper get() {
    return newInstance();
  }

  public static BonusMetaTODomainMapper_Factory create() {
    // The holder class loads on the first create() call, so every call returns one shared factory
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static BonusMetaTODomainMapper newInstance() {
    return new BonusMetaTODomainMapper();
  }

  private static final class InstanceHolder {
    static final BonusMetaTODomainMapper_Factory INSTANCE = new BonusMetaTODomainMapper_Factory();
  }
}
