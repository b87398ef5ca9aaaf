/*
 * Builds CorrectionChequePresenter objects from seven providers, one for each constructor
 * argument. The constructor and create only store the providers. get takes one value from each
 * provider in constructor-argument order and passes them to newInstance, which calls the presenter
 * constructor directly. Each get asks every provider again, so whether two presenters share a
 * dependency depends on how that provider is scoped.
 */
package com.evdano.mobile.pos.view.settings.correctioncheque;

import android.content.Context;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract so the object graph can obtain a CorrectionChequePresenter
 * through get.
 */
public final class CorrectionChequePresenter_Factory implements Factory<CorrectionChequePresenter> {
  /**
   * Each field holds a provider rather than a value. Nothing is resolved when the factory is
   * built, only when get runs.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<IKkmOperationsInteractor> kkmOperationsInteractorProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IKkmPrefHelper> prefHelperProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public CorrectionChequePresenter_Factory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<Context> contextProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IKkmOperationsInteractor> kkmOperationsInteractorProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IKkmPrefHelper> prefHelperProvider, Provider<IWriteLogUC> writeLogUCProvider) {
    // Each provider goes into the field of the same type. get reads the fields by name, so the
    // order of these assignments does not matter.
    this.loginInteractorProvider = loginInteractorProvider;
    this.contextProvider = contextProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.kkmOperationsInteractorProvider = kkmOperationsInteractorProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public CorrectionChequePresenter get() {
    // Every call resolves all seven providers from left to right and builds a new presenter. The
    // argument order here must match newInstance's parameter list, because some neighbouring
    // parameters only differ by type.
    return newInstance(loginInteractorProvider.get(), contextProvider.get(), operationInteractorProvider.get(), kkmOperationsInteractorProvider.get(), cashierRepositoryProvider.get(), prefHelperProvider.get(), writeLogUCProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory over the same seven
   * providers.
   */
  public static CorrectionChequePresenter_Factory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<Context> contextProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IKkmOperationsInteractor> kkmOperationsInteractorProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IKkmPrefHelper> prefHelperProvider, Provider<IWriteLogUC> writeLogUCProvider) {
    return new CorrectionChequePresenter_Factory(loginInteractorProvider, contextProvider, operationInteractorProvider, kkmOperationsInteractorProvider, cashierRepositoryProvider, prefHelperProvider, writeLogUCProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved and touches no provider, so
   * code that already holds the values can bypass the factory.
   */
  public static CorrectionChequePresenter newInstance(LoginInteractor loginInteractor,
      Context context, IOperationInteractor operationInteractor,
      IKkmOperationsInteractor kkmOperationsInteractor, ICashierRepository cashierRepository,
      IKkmPrefHelper prefHelper, IWriteLogUC writeLogUC) {
    return new CorrectionChequePresenter(loginInteractor, context, operationInteractor, kkmOperationsInteractor, cashierRepository, prefHelper, writeLogUC);
  }
}
