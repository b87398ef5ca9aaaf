/*
 * Builds PositionViewStateMapper through its no-argument constructor for Dagger. One factory
 * instance is shared through a holder class that Java initialises on first use, while get()
 * creates a new mapper on every call.
 */
package com.evdano.mobile.pos.view.cheque.adapters;

import dagger.internal.Factory;

public final class PositionViewStateMapper_Factory implements Factory<PositionViewStateMapper> {
  @Override
  public PositionViewStateMapper get() {
    return newInstance();
  }

  public static PositionViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PositionViewStateMapper newInstance() {
    return new PositionViewStateMapper();
  }

  private static final class InstanceHolder {
    static final PositionViewStateMapper_Factory INSTANCE = new PositionViewStateMapper_Factory();
  }
}
