/*
 * Assisted factory for ChestnyLocalModuleViewModel. The mapper and the actor come from injected
 * providers, while the SavedStateHandle is supplied by the caller on each request. Because of that
 * runtime argument it does not implement Dagger's Factory interface.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.settings.chestny_local_module.mvi.ChestnyLocalModuleActor;

import dagger.internal.Provider;

public final class ChestnyLocalModuleViewModel_Factory {
  private final Provider<ChestnyLocalModuleViewStateMapper> viewStateMapperProvider;

  private final Provider<ChestnyLocalModuleActor> actorProvider;

  public ChestnyLocalModuleViewModel_Factory(
      Provider<ChestnyLocalModuleViewStateMapper> viewStateMapperProvider,
      Provider<ChestnyLocalModuleActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Both providers are asked on every call. Whether each view model gets fresh dependencies
   * depends on how those providers are scoped.
   */
  public ChestnyLocalModuleViewModel get(SavedStateHandle savedState) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedState);
  }

  public static ChestnyLocalModuleViewModel_Factory create(
      Provider<ChestnyLocalModuleViewStateMapper> viewStateMapperProvider,
      Provider<ChestnyLocalModuleActor> actorProvider) {
    return new ChestnyLocalModuleViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static ChestnyLocalModuleViewModel newInstance(
      ChestnyLocalModuleViewStateMapper viewStateMapper, ChestnyLocalModuleActor actor,
      SavedStateHandle savedState) {
    return new ChestnyLocalModuleViewModel(viewStateMapper, actor, savedState);
  }
}
