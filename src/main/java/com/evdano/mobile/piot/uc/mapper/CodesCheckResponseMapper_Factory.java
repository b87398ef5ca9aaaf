/*
 * Dagger factory for CodesCheckResponseMapper, built from a single IPojoResourceDelegate provider.
 * The provider is stored at construction and queried once per get call. The resolved delegate then
 * goes through newInstance into the mapper's constructor.
 */
package com.evdano.mobile.piot.uc.mapper;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CodesCheckResponseMapper_Factory implements Factory<CodesCheckResponseMapper> {
  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  public CodesCheckResponseMapper_Factory(
      Provider<IPojoResourceDelegate> resourceDelegateProvider) {
    this.resourceDelegateProvider = resourceDelegateProvider;
  }

  @Override
  public CodesCheckResponseMapper get() {
    return newInstance(resourceDelegateProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider is kept unresolved.
   */
  public static CodesCheckResponseMapper_Factory create(
      Provider<IPojoResourceDelegate> resourceDelegateProvider) {
    return new CodesCheckResponseMapper_Factory(resourceDelegateProvider);
  }

  public static CodesCheckResponseMapper newInstance(IPojoResourceDelegate resourceDelegate) {
    return new CodesCheckResponseMapper(resourceDelegate);
  }
}
