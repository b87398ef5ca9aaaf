/*
 * Builds IpDataDialogViewModel by combining two dependencies taken from providers with a
 * SavedStateHandle supplied at call time. It does not implement Dagger's Factory because get needs
 * that runtime argument. IpDataDialogViewModel_Factory_Impl adapts it to the view model's own
 * Factory interface.
 */
package com.evdano.mobile.pos.view.ipdatadialog;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.ipdatadialog.mvi.IpDataDialogActor;

import dagger.internal.Provider;

public final class IpDataDialogViewModel_Factory {
  private final Provider<IpDataDialogViewStateMapper> viewStateMapperProvider;

  private final Provider<IpDataDialogActor> actorProvider;

  public IpDataDialogViewModel_Factory(
      Provider<IpDataDialogViewStateMapper> viewStateMapperProvider,
      Provider<IpDataDialogActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Pulls a mapper and an actor from the providers on each call, then passes the handle through
   * unchanged.
   */
  public IpDataDialogViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static IpDataDialogViewModel_Factory create(
      Provider<IpDataDialogViewStateMapper> viewStateMapperProvider,
      Provider<IpDataDialogActor> actorProvider) {
    return new IpDataDialogViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static IpDataDialogViewModel newInstance(IpDataDialogViewStateMapper viewStateMapper,
      IpDataDialogActor actor, SavedStateHandle savedStateHandle) {
    return new IpDataDialogViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
