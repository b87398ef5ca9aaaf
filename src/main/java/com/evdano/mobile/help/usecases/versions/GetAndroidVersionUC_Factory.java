/*
 * Supplies GetAndroidVersionUC instances to Dagger. The use case takes no dependencies, so one
 * shared stateless factory serves all requests, and each get() returns a new use case.
 */
package com.evdano.mobile.help.usecases.versions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAndroidVersionUC_Factory implements Factory<GetAndroidVersionUC> {
  @Override
  public GetAndroidVersionUC get() {
    return newInstance();
  }

  public static GetAndroidVersionUC_Factory create() {
    // Returns the one shared factory instead of allocating a new factory each time, since the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static GetAndroidVersionUC newInstance() {
    return new GetAndroidVersionUC();
  }

  // The JVM initializes this nested class on first access and runs that initialization only once,
  // so INSTANCE is created lazily, at most once, without explicit locking.
  private static final class InstanceHolder {
    static final GetAndroidVersionUC_Factory INSTANCE = new GetAndroidVersionUC_Factory();
  }
}
