/*
 * Produces an IDataRepository by combining two RealmDataRepository instances, one from the
 * provider named cloud and one from the plain data provider. It passes both through
 * RepositoryModuleInner.Companion.statelessDataRepository.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.poscore.local.RealmDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModuleInner_Companion_StatelessDataRepositoryFactory implements Factory<IDataRepository> {
  /**
   * Both fields hold providers of the same type, so only argument position tells the cloud
   * instance from the other. Swapping them in the constructor, create or get would still compile,
   * but each repository would reach the wrong parameter.
   */
  private final Provider<RealmDataRepository> cloudDataRepositoryProvider;

  private final Provider<RealmDataRepository> dataRepositoryProvider;

  public RepositoryModuleInner_Companion_StatelessDataRepositoryFactory(
      Provider<RealmDataRepository> cloudDataRepositoryProvider,
      Provider<RealmDataRepository> dataRepositoryProvider) {
    this.cloudDataRepositoryProvider = cloudDataRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IDataRepository get() {
    return statelessDataRepository(cloudDataRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static RepositoryModuleInner_Companion_StatelessDataRepositoryFactory create(
      Provider<RealmDataRepository> cloudDataRepositoryProvider,
      Provider<RealmDataRepository> dataRepositoryProvider) {
    return new RepositoryModuleInner_Companion_StatelessDataRepositoryFactory(cloudDataRepositoryProvider, dataRepositoryProvider);
  }

  public static IDataRepository statelessDataRepository(RealmDataRepository cloudDataRepository,
      RealmDataRepository dataRepository) {
    // A null return from the companion method becomes an exception here.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.statelessDataRepository(cloudDataRepository, dataRepository));
  }
}
