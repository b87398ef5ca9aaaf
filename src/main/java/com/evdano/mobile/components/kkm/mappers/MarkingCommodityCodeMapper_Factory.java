/*
 * Supplies MarkingCommodityCodeMapper objects for Dagger; create() always returns the single
 * factory in InstanceHolder, and get() builds a new mapper each call.
 */
package com.evdano.mobile.components.kkm.mappers;

import dagger.internal.Factory;

public final class MarkingCommodityCodeMapper_Factory implements Factory<MarkingCommodityCodeMapper> {
  @Override
  public MarkingCommodityCodeMapper get() {
    return newInstance();
  }

  public static MarkingCommodityCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarkingCommodityCodeMapper newInstance() {
    return new MarkingCommodityCodeMapper();
  }

  private static final class InstanceHolder {
    static final MarkingCommodityCodeMapper_Factory INSTANCE = new MarkingCommodityCodeMapper_Factory();
  }
}
