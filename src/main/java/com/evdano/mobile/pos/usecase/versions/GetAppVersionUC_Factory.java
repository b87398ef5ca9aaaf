/*
 * Works the same way for the dependency-free GetAppVersionUC: get() calls the no-argument
 * constructor, and create() hands out a single shared factory instance.
 */
package com.evdano.mobile.pos.usecase.versions;

import dagger.internal.Factory;

public final class GetAppVersionUC_Factory implements Factory<GetAppVersionUC> {
  @Override
  public GetAppVersionUC get() {
    return newInstance();
  }

  public static GetAppVersionUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAppVersionUC newInstance() {
    return new GetAppVersionUC();
  }

  private static final class InstanceHolder {
    static final GetAppVersionUC_Factory INSTANCE = new GetAppVersionUC_Factory();
  }
}
