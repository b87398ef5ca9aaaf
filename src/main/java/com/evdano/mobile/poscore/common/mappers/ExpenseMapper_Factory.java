/*
 * Dagger factory that builds an ExpenseMapper from an IdMapper, a SumMapper and an
 * EnvironmentRealmDomainMapper. get resolves the three providers on each call and passes them to
 * newInstance, so every call yields a new ExpenseMapper.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpenseMapper_Factory implements Factory<ExpenseMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  /**
   * Holds the provider for the dependency-free EnvironmentRealmDomainMapper, which is stored under
   * the shorter name environmentMapper.
   */
  private final Provider<EnvironmentRealmDomainMapper> environmentMapperProvider;

  public ExpenseMapper_Factory(
      Provider<IdMapper> idMapperProvider,
      Provider<SumMapper> sumMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.sumMapperProvider = sumMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
  }

  @Override
  public ExpenseMapper get() {
    // Providers are queried once each, in constructor-parameter order: id, sum, then environment.
    return newInstance(
        idMapperProvider.get(), sumMapperProvider.get(), environmentMapperProvider.get());
  }

  public static ExpenseMapper_Factory create(
      Provider<IdMapper> idMapperProvider,
      Provider<SumMapper> sumMapperProvider,
      Provider<EnvironmentRealmDomainMapper> environmentMapperProvider) {
    return new ExpenseMapper_Factory(idMapperProvider, sumMapperProvider, environmentMapperProvider);
  }

  public static ExpenseMapper newInstance(
      IdMapper idMapper,
      SumMapper sumMapper,
      EnvironmentRealmDomainMapper environmentMapper) {
    // Arguments pass straight to the constructor with no checks, so a null dependency reaches the
    // ExpenseMapper unchanged.
    return new ExpenseMapper(idMapper, sumMapper, environmentMapper);
  }
}
