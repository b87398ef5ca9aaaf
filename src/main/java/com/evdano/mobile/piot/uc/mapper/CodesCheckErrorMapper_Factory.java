/*
 * Dagger factory for CodesCheckErrorMapper, whose only dependency is an IPojoResourceDelegate. On
 * every call, get resolves the delegate provider and passes the result to newInstance, which runs
 * the mapper's constructor.
 */
package com.evdano.mobile.piot.uc.mapper;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CodesCheckErrorMapper_Factory implements Factory<CodesCheckErrorMapper> {
  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  public CodesCheckErrorMapper_Factory(
      Provider<IPojoResourceDelegate> resourceDelegateProvider) {
    this.resourceDelegateProvider = resourceDelegateProvider;
  }

  @Override
  public CodesCheckErrorMapper get() {
    return newInstance(resourceDelegateProvider.get());
  }

  public static CodesCheckErrorMapper_Factory create(
      Provider<IPojoResourceDelegate> resourceDelegateProvider) {
    return new CodesCheckErrorMapper_Factory(resourceDelegateProvider);
  }

  /**
   * Builds the mapper directly from a delegate already in hand, without going through a provider.
   */
  public static CodesCheckErrorMapper newInstance(IPojoResourceDelegate resourceDelegate) {
    return new CodesCheckErrorMapper(resourceDelegate);
  }
}
