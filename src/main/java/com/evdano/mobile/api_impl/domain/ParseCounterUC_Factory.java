/*
 * Supplies ParseCounterUC, which has no dependencies, so create hands back one shared factory
 * while get still builds a new use case on each call.
 */
package com.evdano.mobile.api_impl.domain;

import dagger.internal.Factory;

public final class ParseCounterUC_Factory implements Factory<ParseCounterUC> {
  @Override
  public ParseCounterUC get() {
    return newInstance();
  }

  public static ParseCounterUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseCounterUC newInstance() {
    return new ParseCounterUC();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the single factory
   * is created lazily and once.
   */
  private static final class InstanceHolder {
    static final ParseCounterUC_Factory INSTANCE = new ParseCounterUC_Factory();
  }
}
