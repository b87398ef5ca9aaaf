/*
 * Creates ExpensePositionEditorViewModel objects that need a SavedStateHandle at runtime, so this
 * factory does not implement Factory. Instead, get takes the handle from its caller and combines
 * it with a mapper and an actor taken from the providers.
 * ExpensePositionEditorViewModel_Factory_Impl wraps this class to fit the view model's own Factory
 * interface.
 */
package com.evdano.mobile.expencereceipt.editor;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.expencereceipt.editor.mvi.ExpensePositionEditorActor;

import dagger.internal.Provider;

public final class ExpensePositionEditorViewModel_Factory {
  private final Provider<ExpensePositionEditorViewStateMapper> viewStateMapperProvider;

  private final Provider<ExpensePositionEditorActor> actorProvider;

  public ExpensePositionEditorViewModel_Factory(
      Provider<ExpensePositionEditorViewStateMapper> viewStateMapperProvider,
      Provider<ExpensePositionEditorActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * The mapper and the actor are requested from their providers on each call, and the handle is
   * passed through unchanged to the new view model.
   */
  public ExpensePositionEditorViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static ExpensePositionEditorViewModel_Factory create(
      Provider<ExpensePositionEditorViewStateMapper> viewStateMapperProvider,
      Provider<ExpensePositionEditorActor> actorProvider) {
    return new ExpensePositionEditorViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static ExpensePositionEditorViewModel newInstance(
      ExpensePositionEditorViewStateMapper viewStateMapper, ExpensePositionEditorActor actor,
      SavedStateHandle savedStateHandle) {
    return new ExpensePositionEditorViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
