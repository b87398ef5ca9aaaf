/*
 * Supplies GetAndroidVersionUC, which has no dependencies. The factory therefore holds no state,
 * and create() returns one shared instance kept in a lazily initialised nested class.
 */
package com.evdano.mobile.pos.usecase.versions;

import dagger.internal.Factory;

public final class GetAndroidVersionUC_Factory implements Factory<GetAndroidVersionUC> {
  @Override
  public GetAndroidVersionUC get() {
    return newInstance();
  }

  public static GetAndroidVersionUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAndroidVersionUC newInstance() {
    return new GetAndroidVersionUC();
  }

  private static final class InstanceHolder {
    static final GetAndroidVersionUC_Factory INSTANCE = new GetAndroidVersionUC_Factory();
  }
}
