/*
 * Builds PositonEditorViewModel objects that need a SavedStateHandle at runtime as well as
 * injected dependencies. The mapper and actor come from providers, while the caller of get(handle)
 * supplies the handle. For that reason this class does not implement Factory, and
 * PositonEditorViewModel_Factory_Impl adapts it.
 */
package com.evdano.mobile.cart.editor;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.cart.editor.mvi.PositionEditorActor;

import dagger.internal.Provider;

public final class PositonEditorViewModel_Factory {
  private final Provider<PositionEditorViewStateMapper> viewStateMapperProvider;

  private final Provider<PositionEditorActor> actorProvider;

  public PositonEditorViewModel_Factory(
      Provider<PositionEditorViewStateMapper> viewStateMapperProvider,
      Provider<PositionEditorActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public PositonEditorViewModel get(SavedStateHandle handle) {
    // Providers are read on each call, so each view model gets its own actor unless that provider
    // is scoped.
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static PositonEditorViewModel_Factory create(
      Provider<PositionEditorViewStateMapper> viewStateMapperProvider,
      Provider<PositionEditorActor> actorProvider) {
    return new PositonEditorViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static PositonEditorViewModel newInstance(
      PositionEditorViewStateMapper viewStateMapper, PositionEditorActor actor,
      SavedStateHandle handle) {
    return new PositonEditorViewModel(viewStateMapper, actor, handle);
  }
}
