/*
 * Supplies ChequeViewStateMapper instances from a ChequePositionMapper provider. get() resolves
 * the provider and passes the result to newInstance, which builds a new mapper on every call.
 */
package com.evdano.mobile.pos.view.cheque;

import com.evdano.mobile.pos.view.cheque.mapper.ChequePositionMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChequeViewStateMapper_Factory implements Factory<ChequeViewStateMapper> {
  private final Provider<ChequePositionMapper> positionMapperProvider;

  public ChequeViewStateMapper_Factory(Provider<ChequePositionMapper> positionMapperProvider) {
    this.positionMapperProvider = positionMapperProvider;
  }

  @Override
  public ChequeViewStateMapper get() {
    return newInstance(positionMapperProvider.get());
  }

  public static ChequeViewStateMapper_Factory create(
      Provider<ChequePositionMapper> positionMapperProvider) {
    return new ChequeViewStateMapper_Factory(positionMapperProvider);
  }

  /**
   * Lets a caller that already holds a position mapper build the view state mapper without a
   * provider.
   */
  public static ChequeViewStateMapper newInstance(ChequePositionMapper positionMapper) {
    return new ChequeViewStateMapper(positionMapper);
  }
}
