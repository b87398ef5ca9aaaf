/*
 * Assembles GenerateDebtRepaymentUC from six providers: the data repository, the environment info
 * repository, the cheque repository for debt, the document numbers repository, the incremented
 * number use case and a coroutine dispatcher. Each get() resolves the six providers in that order
 * and passes them to newInstance, which builds a new use case each time. The factory holds nothing
 * but the providers. IChequeRepositoryForDebt and IDocumentNumbersRepo are also taken by the
 * finishing use case factories, so whether these use cases see one shared repository depends on
 * the providers' scopes.
 */
package com.evdano.mobile.debt.usecases;

import com.evdano.mobile.api.IGetIncrementedNumberUC;
import com.evdano.mobile.datacart.IChequeRepositoryForDebt;
import com.evdano.mobile.datacart.IEnvironmentInfoRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GenerateDebtRepaymentUC_Factory implements Factory<GenerateDebtRepaymentUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  /**
   * IEnvironmentInfoRepository and the incremented number use case below appear in no other
   * factory in this set.
   */
  private final Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider;

  private final Provider<IChequeRepositoryForDebt> chequeRepositoryProvider;

  private final Provider<IDocumentNumbersRepo> documentNumberRepositoryProvider;

  private final Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GenerateDebtRepaymentUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<IChequeRepositoryForDebt> chequeRepositoryProvider,
      Provider<IDocumentNumbersRepo> documentNumberRepositoryProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.environmentInfoRepositoryProvider = environmentInfoRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.documentNumberRepositoryProvider = documentNumberRepositoryProvider;
    this.getIncrementedNumberUCProvider = getIncrementedNumberUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GenerateDebtRepaymentUC get() {
    // Each call resolves all six providers anew, left to right. An exception from any one of them
    // stops construction before the use case exists.
    return newInstance(dataRepositoryProvider.get(), environmentInfoRepositoryProvider.get(), chequeRepositoryProvider.get(), documentNumberRepositoryProvider.get(), getIncrementedNumberUCProvider.get(), dispatcherProvider.get());
  }

  public static GenerateDebtRepaymentUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<IChequeRepositoryForDebt> chequeRepositoryProvider,
      Provider<IDocumentNumbersRepo> documentNumberRepositoryProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GenerateDebtRepaymentUC_Factory(dataRepositoryProvider, environmentInfoRepositoryProvider, chequeRepositoryProvider, documentNumberRepositoryProvider, getIncrementedNumberUCProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from ready objects. The arguments go to the constructor in the
   * same positional order as the providers in get, with the dispatcher last.
   */
  public static GenerateDebtRepaymentUC newInstance(IDataRepository dataRepository,
      IEnvironmentInfoRepository environmentInfoRepository,
      IChequeRepositoryForDebt chequeRepository, IDocumentNumbersRepo documentNumberRepository,
      IGetIncrementedNumberUC getIncrementedNumberUC, CoroutineDispatcher dispatcher) {
    return new GenerateDebtRepaymentUC(dataRepository, environmentInfoRepository, chequeRepository, documentNumberRepository, getIncrementedNumberUC, dispatcher);
  }
}
