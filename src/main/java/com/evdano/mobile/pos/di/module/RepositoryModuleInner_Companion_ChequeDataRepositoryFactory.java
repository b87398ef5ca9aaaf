/*
 * Supplies an IChequeDataRepository by handing an IDataRepository, resolved from its provider on
 * each get(), to RepositoryModuleInner.Companion and rejecting a null result. No module instance
 * is held because the call goes through the Companion object.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.repository.IChequeDataRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModuleInner_Companion_ChequeDataRepositoryFactory implements Factory<IChequeDataRepository> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  public RepositoryModuleInner_Companion_ChequeDataRepositoryFactory(
      Provider<IDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IChequeDataRepository get() {
    return chequeDataRepository(dataRepositoryProvider.get());
  }

  public static RepositoryModuleInner_Companion_ChequeDataRepositoryFactory create(
      Provider<IDataRepository> dataRepositoryProvider) {
    return new RepositoryModuleInner_Companion_ChequeDataRepositoryFactory(dataRepositoryProvider);
  }

  public static IChequeDataRepository chequeDataRepository(IDataRepository dataRepository) {
    // Throws NullPointerException when the Companion method returns null, so callers always get a
    // non-null IChequeDataRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.chequeDataRepository(dataRepository));
  }
}
