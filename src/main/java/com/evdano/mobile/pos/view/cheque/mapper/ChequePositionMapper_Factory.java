/*
 * Builds ChequePositionMapper objects for Dagger. get resolves a MulticodeValidationStatusMapper
 * from the stored Provider and passes it to newInstance. create only wraps a provider in a new
 * factory.
 */
package com.evdano.mobile.pos.view.cheque.mapper;

import com.evdano.mobile.pos.view.common.mapper.MulticodeValidationStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChequePositionMapper_Factory implements Factory<ChequePositionMapper> {
  private final Provider<MulticodeValidationStatusMapper> validationStatusMapperProvider;

  public ChequePositionMapper_Factory(
      Provider<MulticodeValidationStatusMapper> validationStatusMapperProvider) {
    this.validationStatusMapperProvider = validationStatusMapperProvider;
  }

  @Override
  public ChequePositionMapper get() {
    // The provider is asked again on every call, and each call constructs a new mapper; whether
    // the dependency is shared between them depends on that provider.
    return newInstance(validationStatusMapperProvider.get());
  }

  public static ChequePositionMapper_Factory create(
      Provider<MulticodeValidationStatusMapper> validationStatusMapperProvider) {
    return new ChequePositionMapper_Factory(validationStatusMapperProvider);
  }

  public static ChequePositionMapper newInstance(
      MulticodeValidationStatusMapper validationStatusMapper) {
    return new ChequePositionMapper(validationStatusMapper);
  }
}
