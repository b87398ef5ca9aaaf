/*
 * Creates UniversalOperationCashOperationRealmDomainMapper through Dagger's Factory interface from
 * just two dependencies, an id mapper and a sum mapper. The constructor or create stores both
 * providers. get resolves them and forwards them through newInstance to the mapper constructor,
 * which yields a new mapper on each call.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation;

import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.SumMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniversalOperationCashOperationRealmDomainMapper_Factory implements Factory<UniversalOperationCashOperationRealmDomainMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  public UniversalOperationCashOperationRealmDomainMapper_Factory(
      Provider<IdMapper> idMapperProvider, Provider<SumMapper> sumMapperProvider) {
    this.idMapperProvider = idMapperProvider;

    this.sumMapperProvider = sumMapperProvider;

  }

  @Override
  public UniversalOperationCashOperationRealmDomainMapper get() {
    // The id mapper is resolved before the sum mapper. If either provider throws, no mapper is
    // built.
    return newInstance(idMapperProvider.get(), sumMapperProvider.get());
  }

  public static UniversalOperationCashOperationRealmDomainMapper_Factory create(Provider<IdMapper> idMapperProvider, Provider<SumMapper> sumMapperProvider) {
    return new UniversalOperationCashOperationRealmDomainMapper_Factory(idMapperProvider, sumMapperProvider);
  }

  /**
   * Usable without providers. The two arguments go straight to the constructor in the order id,
   * then sum.
   */
  public static UniversalOperationCashOperationRealmDomainMapper newInstance(IdMapper idMapper, SumMapper sumMapper) {
    return new UniversalOperationCashOperationRealmDomainMapper(idMapper, sumMapper);
  }
}
