/*
 * Builds UnitTypeTOMapper from a resource delegate; GenerateExpenseUC_Factory passes this mapper
 * into GenerateExpenseUC. get() resolves the delegate on each call and returns a new mapper.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnitTypeTOMapper_Factory implements Factory<UnitTypeTOMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public UnitTypeTOMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnitTypeTOMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static UnitTypeTOMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new UnitTypeTOMapper_Factory(resourcesProvider);
  }

  /**
   * This is the direct construction path used by get() and by any caller outside Dagger.
   */
  public static UnitTypeTOMapper newInstance(IPojoResourceDelegate resources) {
    return new UnitTypeTOMapper(resources);
  }
}
