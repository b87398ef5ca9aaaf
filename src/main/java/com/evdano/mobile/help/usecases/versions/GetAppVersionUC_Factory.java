/*
 * Supplies GetAppVersionUC instances to Dagger. The use case has no dependencies, so a single
 * stateless factory held in a lazily initialized holder class produces a new use case on each
 * get().
 */
package com.evdano.mobile.help.usecases.versions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAppVersionUC_Factory implements Factory<GetAppVersionUC> {
  @Override
  public GetAppVersionUC get() {
    return newInstance();
  }

  public static GetAppVersionUC_Factory create() {
    // Hands out the one shared factory, created on first access of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static GetAppVersionUC newInstance() {
    return new GetAppVersionUC();
  }

  private static final class InstanceHolder {
    static final GetAppVersionUC_Factory INSTANCE = new GetAppVersionUC_Factory();
  }
}
