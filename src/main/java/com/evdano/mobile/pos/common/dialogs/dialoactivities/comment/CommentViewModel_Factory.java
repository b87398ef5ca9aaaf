/*
 * Builds CommentViewModel instances that need injected dependencies plus a SavedStateHandle known
 * only at runtime. get pulls Args and IOperationInteractor from their providers and combines them
 * with the caller's handle through newInstance.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.comment;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;

import dagger.internal.Provider;

public final class CommentViewModel_Factory {
  private final Provider<Args> argsProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  public CommentViewModel_Factory(Provider<Args> argsProvider,
      Provider<IOperationInteractor> operationInteractorProvider) {
    this.argsProvider = argsProvider;
    this.operationInteractorProvider = operationInteractorProvider;
  }

  /**
   * Each call asks both providers again, so whether view models share Args or the interactor
   * depends on those bindings' scopes.
   */
  public CommentViewModel get(SavedStateHandle handle) {
    return newInstance(argsProvider.get(), operationInteractorProvider.get(), handle);
  }

  public static CommentViewModel_Factory create(Provider<Args> argsProvider,
      Provider<IOperationInteractor> operationInteractorProvider) {
    return new CommentViewModel_Factory(argsProvider, operationInteractorProvider);
  }

  public static CommentViewModel newInstance(Args args,
      IOperationInteractor operationInteractor, SavedStateHandle savedStateHandle) {
    return new CommentViewModel(args, operationInteractor, savedStateHandle);
  }
}
