/*
 * Creates ExpenseReceiptProcessingViewModel objects by combining a view state mapper and an actor
 * from Dagger providers with a SavedStateHandle passed in by the caller. The handle argument keeps
 * this class from being a Dagger Factory itself, so ExpenseReceiptProcessingViewModel_Factory_Impl
 * wraps it for injection. newInstance lets callers build a view model from dependencies they
 * already hold.
 */
package com.evdano.mobile.expencereceipt.processing;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.expencereceipt.processing.mvi.ExpenseReceiptProcessingActor;

import dagger.internal.Provider;

public final class ExpenseReceiptProcessingViewModel_Factory {
  private final Provider<ExpenseReceiptProcessingViewStateMapper> viewStateMapperProvider;

  private final Provider<ExpenseReceiptProcessingActor> actorProvider;

  public ExpenseReceiptProcessingViewModel_Factory(
      Provider<ExpenseReceiptProcessingViewStateMapper> viewStateMapperProvider,
      Provider<ExpenseReceiptProcessingActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * The mapper is resolved before the actor, following the constructor's parameter order. The
   * handle is not stored in the factory.
   */
  public ExpenseReceiptProcessingViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static ExpenseReceiptProcessingViewModel_Factory create(
      Provider<ExpenseReceiptProcessingViewStateMapper> viewStateMapperProvider,
      Provider<ExpenseReceiptProcessingActor> actorProvider) {
    return new ExpenseReceiptProcessingViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static ExpenseReceiptProcessingViewModel newInstance(
      ExpenseReceiptProcessingViewStateMapper viewStateMapper,
      ExpenseReceiptProcessingActor actor, SavedStateHandle savedStateHandle) {
    return new ExpenseReceiptProcessingViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
