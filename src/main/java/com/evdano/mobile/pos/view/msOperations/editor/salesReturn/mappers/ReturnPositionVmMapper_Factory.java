/*
 * Supplies ReturnPositionVmMapper instances built from a resource delegate and a multicode
 * validation status mapper. get resolves both providers, resource delegate first, and passes them
 * to newInstance, which calls the mapper's constructor.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.view.common.mapper.MulticodeValidationStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReturnPositionVmMapper_Factory implements Factory<ReturnPositionVmMapper> {
  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  private final Provider<MulticodeValidationStatusMapper> validationStatusMapperProvider;

  /**
   * Only the providers are kept, and neither dependency is resolved until get is called.
   */
  public ReturnPositionVmMapper_Factory(Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<MulticodeValidationStatusMapper> validationStatusMapperProvider) {
    this.resourceDelegateProvider = resourceDelegateProvider;
    this.validationStatusMapperProvider = validationStatusMapperProvider;
  }

  @Override
  public ReturnPositionVmMapper get() {
    // A new ReturnPositionVmMapper is created on every call, so any sharing comes from how the two
    // providers are bound.
    return newInstance(resourceDelegateProvider.get(), validationStatusMapperProvider.get());
  }

  public static ReturnPositionVmMapper_Factory create(
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<MulticodeValidationStatusMapper> validationStatusMapperProvider) {
    return new ReturnPositionVmMapper_Factory(resourceDelegateProvider, validationStatusMapperProvider);
  }

  /**
   * Arguments reach the constructor in the same order, resource delegate first and then the
   * validation status mapper.
   */
  public static ReturnPositionVmMapper newInstance(IPojoResourceDelegate resourceDelegate,
      MulticodeValidationStatusMapper validationStatusMapper) {
    return new ReturnPositionVmMapper(resourceDelegate, validationStatusMapper);
  }
}
