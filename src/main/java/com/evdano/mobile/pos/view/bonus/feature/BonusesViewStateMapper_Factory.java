/*
 * Supplies BonusesViewStateMapper instances built from a resource delegate and a PosapErrorMapper.
 * get() resolves both providers and passes the results to newInstance, which calls the
 * constructor. No result is cached, so every get() returns a new mapper even when the two
 * dependencies are shared.
 */
package com.evdano.mobile.pos.view.bonus.feature;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.utils.PosapErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BonusesViewStateMapper_Factory implements Factory<BonusesViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<PosapErrorMapper> errorMapperProvider;

  public BonusesViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<PosapErrorMapper> errorMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public BonusesViewStateMapper get() {
    // The resource delegate is resolved before the error mapper, matching the constructor's
    // parameter order.
    return newInstance(resourcesProvider.get(), errorMapperProvider.get());
  }

  public static BonusesViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<PosapErrorMapper> errorMapperProvider) {
    return new BonusesViewStateMapper_Factory(resourcesProvider, errorMapperProvider);
  }

  /**
   * Can be called with already resolved values, bypassing the providers.
   */
  public static BonusesViewStateMapper newInstance(IPojoResourceDelegate resources,
      PosapErrorMapper errorMapper) {
    return new BonusesViewStateMapper(resources, errorMapper);
  }
}
