/*
 * Supplies MarksCheckResultListMapper, which has no dependencies, to Dagger. create() always
 * returns the same factory held in a nested class, while get() builds a new mapper per call.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class MarksCheckResultListMapper_Factory implements Factory<MarksCheckResultListMapper> {
  @Override
  public MarksCheckResultListMapper get() {
    return newInstance();
  }

  public static MarksCheckResultListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarksCheckResultListMapper newInstance() {
    return new MarksCheckResultListMapper();
  }

  private static final class InstanceHolder {
    private static final MarksCheckResultListMapper_Factory INSTANCE = new MarksCheckResultListMapper_Factory();
  }
}
