/*
 * Supplies InnerRateViewStateMapper objects without any dependencies; get builds a new mapper on
 * each call.
 */
package com.evdano.mobile.rate.ui.innerrate.viewstate;

import dagger.internal.Factory;

public final class InnerRateViewStateMapper_Factory implements Factory<InnerRateViewStateMapper> {
  @Override
  public InnerRateViewStateMapper get() {
    return newInstance();
  }

  public static InnerRateViewStateMapper_Factory create() {
    // InstanceHolder is initialised by the JVM on first access, so one factory is created lazily
    // and shared without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static InnerRateViewStateMapper newInstance() {
    return new InnerRateViewStateMapper();
  }

  private static final class InstanceHolder {
    static final InnerRateViewStateMapper_Factory INSTANCE = new InnerRateViewStateMapper_Factory();
  }
}
