/*
 * Builds GenerateReturnUC for dependency injection from six collaborators: cheque, environment
 * info, data, cashier, an incremented-number use case and document numbers. create() only stores
 * the six providers. get() resolves each of them in field order and hands the results to
 * newInstance, which calls the use case constructor. No state is kept between calls, so each get()
 * constructs a new GenerateReturnUC. Whether its collaborators are shared across instances is
 * decided by the providers, not here.
 */
package com.evdano.mobile.pos.usecase.finalization.createreturn;

import com.evdano.mobile.api.IGetIncrementedNumberUC;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.datacart.IEnvironmentInfoRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateReturnUC_Factory implements Factory<GenerateReturnUC> {
  /**
   * Providers are kept unresolved so that each get() pulls instances from the graph at that
   * moment; the six fields follow the constructor's parameter order.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider;

  private final Provider<IDocumentNumbersRepo> documentNumbersRepoProvider;

  /**
   * Only stores the providers; nothing is resolved here, so no binding is touched until get()
   * runs.
   */
  public GenerateReturnUC_Factory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.environmentInfoRepositoryProvider = environmentInfoRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.getIncrementedNumberUCProvider = getIncrementedNumberUCProvider;
    this.documentNumbersRepoProvider = documentNumbersRepoProvider;
  }

  @Override
  public GenerateReturnUC get() {
    // Arguments are positional and must stay in GenerateReturnUC constructor order; if any
    // provider throws, the later providers are not asked and no use case is built.
    return newInstance(
        chequeRepositoryProvider.get(),
        environmentInfoRepositoryProvider.get(),
        dataRepositoryProvider.get(),
        cashierRepositoryProvider.get(),
        getIncrementedNumberUCProvider.get(),
        documentNumbersRepoProvider.get());
  }

  public static GenerateReturnUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider) {
    return new GenerateReturnUC_Factory(
        chequeRepositoryProvider,
        environmentInfoRepositoryProvider,
        dataRepositoryProvider,
        cashierRepositoryProvider,
        getIncrementedNumberUCProvider,
        documentNumbersRepoProvider);
  }

  /**
   * Entry point for callers that already hold resolved collaborators; get() also routes through
   * here, so a constructor change must be mirrored in this method, get(), create() and the factory
   * constructor.
   */
  public static GenerateReturnUC newInstance(
      IChequeRepository chequeRepository,
      IEnvironmentInfoRepository environmentInfoRepository,
      IDataRepository dataRepository,
      ICashierRepository cashierRepository,
      IGetIncrementedNumberUC getIncrementedNumberUC,
      IDocumentNumbersRepo documentNumbersRepo) {
    return new GenerateReturnUC(
        chequeRepository,
        environmentInfoRepository,
        dataRepository,
        cashierRepository,
        getIncrementedNumberUC,
        documentNumbersRepo);
  }
}
