/*
 * Creates RequireUpdateViewStateMapper objects for Dagger from an IPojoResourceDelegate. get()
 * resolves the delegate from its provider on each call and passes it to newInstance(). Callers can
 * also call newInstance() directly with their own delegate.
 */
package com.evdano.mobile.requireupdate.screen;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequireUpdateViewStateMapper_Factory implements Factory<RequireUpdateViewStateMapper> {
  /**
   * Kept as a provider, so the resource delegate is obtained only when a mapper is requested.
   */
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public RequireUpdateViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RequireUpdateViewStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static RequireUpdateViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new RequireUpdateViewStateMapper_Factory(resourcesProvider);
  }

  public static RequireUpdateViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new RequireUpdateViewStateMapper(resources);
  }
}
