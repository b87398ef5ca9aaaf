/*
 * Supplies TaxSystemMapper objects, which need no arguments. create() hands out a single stateless
 * factory held in InstanceHolder, and get() builds a new mapper per call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class TaxSystemMapper_Factory implements Factory<TaxSystemMapper> {
  @Override
  public TaxSystemMapper get() {
    return newInstance();
  }

  public static TaxSystemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaxSystemMapper newInstance() {
    return new TaxSystemMapper();
  }

  private static final class InstanceHolder {
    static final TaxSystemMapper_Factory INSTANCE = new TaxSystemMapper_Factory();
  }
}
