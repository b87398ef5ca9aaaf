/*
 * Supplies IExceptionsRepository instances, which
 * RepositoryModuleInner.Companion.exceptionsRepository builds from the ICashierRepository yielded
 * by the single provider on each get(); a null result is rejected with a NullPointerException.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.pos.repository.IExceptionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModuleInner_Companion_ExceptionsRepositoryFactory implements Factory<IExceptionsRepository> {
  private final Provider<ICashierRepository> cashierRepositoryProvider;

  public RepositoryModuleInner_Companion_ExceptionsRepositoryFactory(
      Provider<ICashierRepository> cashierRepositoryProvider) {
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  @Override
  public IExceptionsRepository get() {
    // No repository is cached here, so each call fetches a cashier repository and runs the
    // companion method again. The Glide repository factory requests this IExceptionsRepository
    // type.
    return exceptionsRepository(cashierRepositoryProvider.get());
  }

  public static RepositoryModuleInner_Companion_ExceptionsRepositoryFactory create(
      Provider<ICashierRepository> cashierRepositoryProvider) {
    return new RepositoryModuleInner_Companion_ExceptionsRepositoryFactory(cashierRepositoryProvider);
  }

  public static IExceptionsRepository exceptionsRepository(ICashierRepository cashierRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.exceptionsRepository(cashierRepository));
  }
}
