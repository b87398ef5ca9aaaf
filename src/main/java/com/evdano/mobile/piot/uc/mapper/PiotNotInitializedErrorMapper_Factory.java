/*
 * Dagger factory for PiotNotInitializedErrorMapper, which needs one IPojoResourceDelegate. The
 * constructor and create only keep the provider. Each call to get resolves it and feeds the
 * delegate to newInstance, the one place in this factory where the mapper constructor is called.
 */
package com.evdano.mobile.piot.uc.mapper;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PiotNotInitializedErrorMapper_Factory implements Factory<PiotNotInitializedErrorMapper> {
  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  public PiotNotInitializedErrorMapper_Factory(
      Provider<IPojoResourceDelegate> resourceDelegateProvider) {
    this.resourceDelegateProvider = resourceDelegateProvider;
  }

  @Override
  public PiotNotInitializedErrorMapper get() {
    return newInstance(resourceDelegateProvider.get());
  }

  public static PiotNotInitializedErrorMapper_Factory create(
      Provider<IPojoResourceDelegate> resourceDelegateProvider) {
    return new PiotNotInitializedErrorMapper_Factory(resourceDelegateProvider);
  }

  /**
   * Also usable directly when a delegate is already available.
   */
  public static PiotNotInitializedErrorMapper newInstance(IPojoResourceDelegate resourceDelegate) {
    return new PiotNotInitializedErrorMapper(resourceDelegate);
  }
}
