/*
 * Combines two DataRepositoryProvider values into a single DataRepository through the static
 * RepositoryModuleInner.Companion.dataRepository. One value is the cloud provider and the other is
 * a second provider. No module instance is held, because the provider method lives on a companion
 * object. get() resolves the cloud provider first, then the other, and the result is null-checked.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.poscore.local.DataRepository;
import com.evdano.mobile.poscore.local.DataRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModuleInner_Companion_DataRepositoryFactory implements Factory<DataRepository> {
  /**
   * Both provider fields have the same type, so they are told apart only by position. The cloud
   * provider is the first argument in each call below.
   */
  private final Provider<DataRepositoryProvider> cloudDataRepositoryProvider;

  private final Provider<DataRepositoryProvider> dataRepositoryProvider;

  public RepositoryModuleInner_Companion_DataRepositoryFactory(
      Provider<DataRepositoryProvider> cloudDataRepositoryProvider,
      Provider<DataRepositoryProvider> dataRepositoryProvider) {
    this.cloudDataRepositoryProvider = cloudDataRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DataRepository get() {
    return dataRepository(cloudDataRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static RepositoryModuleInner_Companion_DataRepositoryFactory create(
      Provider<DataRepositoryProvider> cloudDataRepositoryProvider,
      Provider<DataRepositoryProvider> dataRepositoryProvider) {
    return new RepositoryModuleInner_Companion_DataRepositoryFactory(cloudDataRepositoryProvider, dataRepositoryProvider);
  }

  public static DataRepository dataRepository(
      DataRepositoryProvider cloudDataRepositoryProvider,
      DataRepositoryProvider dataRepositoryProvider) {
    // Swapping the two arguments would still compile, so the argument order is the only thing that
    // keeps the cloud provider in the first slot.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.dataRepository(cloudDataRepositoryProvider, dataRepositoryProvider));
  }
}
