/*
 * Supplies the bonus-change presenter by resolving the BonusChangeArgs and the
 * IOperationInteractor from their providers and passing both to
 * BonusChangeFragmentModule.INSTANCE.provideBonusChangePresenter. The factory holds only these two
 * providers, so every get call resolves both again and asks the module for a presenter.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.view.bonus.BonusChangeArgs;
import com.evdano.mobile.pos.view.bonus.BonusChangeProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusChangeFragmentModule_ProvideBonusChangePresenterFactory implements Factory<BonusChangeProtocol.IBonusChangePresenter> {
  private final Provider<BonusChangeArgs> argsProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  public BonusChangeFragmentModule_ProvideBonusChangePresenterFactory(
      Provider<BonusChangeArgs> argsProvider,
      Provider<IOperationInteractor> operationInteractorProvider) {
    this.argsProvider = argsProvider;
    this.operationInteractorProvider = operationInteractorProvider;
  }

  @Override
  public BonusChangeProtocol.IBonusChangePresenter get() {
    // Java evaluates arguments left to right, so the args are resolved before the interactor, and
    // if the args provider throws, the interactor is never requested.
    return provideBonusChangePresenter(argsProvider.get(), operationInteractorProvider.get());
  }

  public static BonusChangeFragmentModule_ProvideBonusChangePresenterFactory create(
      Provider<BonusChangeArgs> argsProvider,
      Provider<IOperationInteractor> operationInteractorProvider) {
    return new BonusChangeFragmentModule_ProvideBonusChangePresenterFactory(argsProvider, operationInteractorProvider);
  }

  public static BonusChangeProtocol.IBonusChangePresenter provideBonusChangePresenter(
      BonusChangeArgs args, IOperationInteractor operationInteractor) {
    // A null presenter from the module becomes a NullPointerException at this point rather than
    // reaching the code that receives the presenter.
    return Preconditions.checkNotNullFromProvides(BonusChangeFragmentModule.INSTANCE.provideBonusChangePresenter(args, operationInteractor));
  }
}
