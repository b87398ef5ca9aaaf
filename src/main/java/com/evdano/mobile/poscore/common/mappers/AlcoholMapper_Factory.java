/*
 * Dagger factory for AlcoholMapper, which takes no dependencies, so one shared factory serves
 * every caller while get still builds a new mapper each time.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class AlcoholMapper_Factory implements Factory<AlcoholMapper> {
  @Override
  public AlcoholMapper get() {
    return newInstance();
  }

  public static AlcoholMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlcoholMapper newInstance() {
    return new AlcoholMapper();
  }

  private static final class InstanceHolder {
    static final AlcoholMapper_Factory INSTANCE = new AlcoholMapper_Factory();
  }
}
