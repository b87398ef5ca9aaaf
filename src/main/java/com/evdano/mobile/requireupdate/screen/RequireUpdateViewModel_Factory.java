/*
 * Builds RequireUpdateViewModel instances that need a SavedStateHandle supplied by the caller at
 * creation time, alongside injected dependencies. It does not implement Dagger's Factory because
 * get() takes the handle as an argument. RequireUpdateViewModel_Factory_Impl wraps it to expose
 * that call through RequireUpdateViewModel.Factory. The three providers are resolved on every
 * get(), and the handle is placed third to match the constructor's argument order.
 */
package com.evdano.mobile.requireupdate.screen;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.requireupdate.screen.mvi.RequireUpdateActor;

import dagger.internal.Provider;

public final class RequireUpdateViewModel_Factory {
  private final Provider<RequireUpdateViewStateMapper> viewStateMapperProvider;

  private final Provider<RequireUpdateActor> actorProvider;

  private final Provider<RequireUpdateParams> paramsProvider;

  public RequireUpdateViewModel_Factory(Provider<RequireUpdateViewStateMapper> viewStateMapperProvider,
      Provider<RequireUpdateActor> actorProvider, Provider<RequireUpdateParams> paramsProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
    this.paramsProvider = paramsProvider;
  }

  /**
   * savedStateHandle is passed straight through from the caller, while the mapper, actor and
   * params come from providers.
   */
  public RequireUpdateViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle, paramsProvider.get());
  }

  public static RequireUpdateViewModel_Factory create(
      Provider<RequireUpdateViewStateMapper> viewStateMapperProvider,
      Provider<RequireUpdateActor> actorProvider, Provider<RequireUpdateParams> paramsProvider) {
    return new RequireUpdateViewModel_Factory(viewStateMapperProvider, actorProvider, paramsProvider);
  }

  public static RequireUpdateViewModel newInstance(RequireUpdateViewStateMapper viewStateMapper,
      RequireUpdateActor actor, SavedStateHandle savedStateHandle, RequireUpdateParams params) {
    return new RequireUpdateViewModel(viewStateMapper, actor, savedStateHandle, params);
  }
}
