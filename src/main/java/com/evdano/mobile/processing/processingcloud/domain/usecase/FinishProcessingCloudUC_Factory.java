/*
 * Builds FinishProcessingCloudUC objects for Dagger from ten injected providers: cheque, receipt,
 * cashier, data, processing and environment repositories, a sum use case, a log writer, a
 * clear-processing use case and a coroutine dispatcher. The constructor and create only store the
 * providers. Each get() call resolves all ten, left to right in field order, and passes the
 * results to newInstance. newInstance is the single place that calls the use case constructor, so
 * get() and direct callers build it the same way.
 */
package com.evdano.mobile.processing.processingcloud.domain.usecase;

import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.datacart.IEnvironmentInfoRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.processing.data.repository.IProcessingReceiptRepository;
import com.evdano.mobile.processing.domain.usecase.IProvideSumUC2;
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;
import com.evdano.mobile.sharedprocessing.usecase.IClearProcessingUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps no built instance. Whether two get() calls share, for example, the same cheque repository
 * depends on how that provider's binding is scoped, not on this class.
 */
public final class FinishProcessingCloudUC_Factory implements Factory<FinishProcessingCloudUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  /**
   * The provider's element type is IProvideSumUC2, and the value it yields reaches the use case as
   * its provideSumUC argument.
   */
  private final Provider<IProvideSumUC2> provideSumUCProvider;

  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<IEnvironmentInfoRepository> environmentRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IClearProcessingUC> clearProcessingUCProvider;

  /**
   * The dispatcher is injected like the other dependencies. Whatever CoroutineDispatcher the graph
   * binds is handed to the use case unchanged.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * All ten parameter types differ, so passing the providers in the wrong order fails to compile
   * instead of wiring one dependency into another's slot. No provider is invoked here.
   */
  public FinishProcessingCloudUC_Factory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IProvideSumUC2> provideSumUCProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IEnvironmentInfoRepository> environmentRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IClearProcessingUC> clearProcessingUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.processingReceiptRepositoryProvider = processingReceiptRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.provideSumUCProvider = provideSumUCProvider;
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.clearProcessingUCProvider = clearProcessingUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers run in declaration order, cheque
   * repository first and dispatcher last. If one throws, the providers after it are not called and
   * no use case is built.
   */
  @Override
  public FinishProcessingCloudUC get() {
    return newInstance(chequeRepositoryProvider.get(), processingReceiptRepositoryProvider.get(), cashierRepositoryProvider.get(), dataRepositoryProvider.get(), provideSumUCProvider.get(), processingRepositoryProvider.get(), environmentRepositoryProvider.get(), writeLogUCProvider.get(), clearProcessingUCProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory wrapping the given providers
   * and resolves none of them.
   */
  public static FinishProcessingCloudUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IProvideSumUC2> provideSumUCProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IEnvironmentInfoRepository> environmentRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IClearProcessingUC> clearProcessingUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FinishProcessingCloudUC_Factory(chequeRepositoryProvider, processingReceiptRepositoryProvider, cashierRepositoryProvider, dataRepositoryProvider, provideSumUCProvider, processingRepositoryProvider, environmentRepositoryProvider, writeLogUCProvider, clearProcessingUCProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the use case can be built without any
   * Provider. get() delegates here, which keeps the constructor's ten-argument order in one place.
   */
  public static FinishProcessingCloudUC newInstance(IChequeRepository chequeRepository,
      IProcessingReceiptRepository processingReceiptRepository,
      ICashierRepository cashierRepository, IDataRepository dataRepository,
      IProvideSumUC2 provideSumUC, IProcessingRepository processingRepository,
      IEnvironmentInfoRepository environmentRepository, IWriteLogUC writeLogUC,
      IClearProcessingUC clearProcessingUC, CoroutineDispatcher dispatcher) {
    return new FinishProcessingCloudUC(chequeRepository, processingReceiptRepository, cashierRepository, dataRepository, provideSumUC, processingRepository, environmentRepository, writeLogUC, clearProcessingUC, dispatcher);
  }
}
