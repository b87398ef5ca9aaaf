/*
 * Builds StateToReturnDataMapper instances for Dagger's generated object graph. create wraps a
 * provider of the settings repository. Each get call takes a repository from that provider and
 * passes it to newInstance, which calls the mapper's constructor.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers;

import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateToReturnDataMapper_Factory implements Factory<StateToReturnDataMapper> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public StateToReturnDataMapper_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public StateToReturnDataMapper get() {
    // A new mapper is built on every call, and nothing is cached here.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static StateToReturnDataMapper_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new StateToReturnDataMapper_Factory(settingsRepositoryProvider);
  }

  public static StateToReturnDataMapper newInstance(ISettingsRepository settingsRepository) {
    return new StateToReturnDataMapper(settingsRepository);
  }
}
