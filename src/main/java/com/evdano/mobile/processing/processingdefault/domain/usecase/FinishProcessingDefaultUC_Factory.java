/*
 * Builds FinishProcessingDefaultUC instances for Dagger's object graph from eleven providers. The
 * constructor or create only stores the providers. Each get call asks every provider for a value
 * and passes the results to newInstance, which calls the use case constructor with the same
 * parameter order. The factory caches nothing, so each get builds a new use case; whether the
 * dependencies themselves are shared depends on how their providers are scoped. newInstance can
 * also build the use case from ready-made dependencies with no providers at all.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase;

import com.evdano.mobile.api.IRequestSyncUC;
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
 * Holds one final provider per constructor parameter of FinishProcessingDefaultUC. The fields are
 * set only in the constructor, so the factory's dependency sources never change after it is built.
 */
public final class FinishProcessingDefaultUC_Factory implements Factory<FinishProcessingDefaultUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IRequestSyncUC> requestSyncUCProvider;

  private final Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IProvideSumUC2> provideSumUCProvider;

  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<IEnvironmentInfoRepository> environmentRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IClearProcessingUC> clearProcessingUCProvider;

  /**
   * Supplies the dispatcher passed as the use case's last constructor argument. The binding for
   * CoroutineDispatcher decides it, not this factory.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FinishProcessingDefaultUC_Factory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IProvideSumUC2> provideSumUCProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IEnvironmentInfoRepository> environmentRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IClearProcessingUC> clearProcessingUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Providers are stored as given, with no null checks. A null provider is only noticed when get
    // calls it.
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.requestSyncUCProvider = requestSyncUCProvider;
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

  @Override
  public FinishProcessingDefaultUC get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If any
    // provider throws, the exception propagates and no use case is built.
    return newInstance(chequeRepositoryProvider.get(), requestSyncUCProvider.get(), processingReceiptRepositoryProvider.get(), cashierRepositoryProvider.get(), dataRepositoryProvider.get(), provideSumUCProvider.get(), processingRepositoryProvider.get(), environmentRepositoryProvider.get(), writeLogUCProvider.get(), clearProcessingUCProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps the eleven providers in a new factory, just as the constructor does. Two calls give two
   * independent factories that share no state.
   */
  public static FinishProcessingDefaultUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IProvideSumUC2> provideSumUCProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IEnvironmentInfoRepository> environmentRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IClearProcessingUC> clearProcessingUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FinishProcessingDefaultUC_Factory(chequeRepositoryProvider, requestSyncUCProvider, processingReceiptRepositoryProvider, cashierRepositoryProvider, dataRepositoryProvider, provideSumUCProvider, processingRepositoryProvider, environmentRepositoryProvider, writeLogUCProvider, clearProcessingUCProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from already resolved dependencies. The parameter order must stay aligned
   * with the FinishProcessingDefaultUC constructor and with the call in get.
   */
  public static FinishProcessingDefaultUC newInstance(IChequeRepository chequeRepository,
      IRequestSyncUC requestSyncUC, IProcessingReceiptRepository processingReceiptRepository,
      ICashierRepository cashierRepository, IDataRepository dataRepository,
      IProvideSumUC2 provideSumUC, IProcessingRepository processingRepository,
      IEnvironmentInfoRepository environmentRepository, IWriteLogUC writeLogUC,
      IClearProcessingUC clearProcessingUC, CoroutineDispatcher dispatcher) {
    return new FinishProcessingDefaultUC(chequeRepository, requestSyncUC, processingReceiptRepository, cashierRepository, dataRepository, provideSumUC, processingRepository, environmentRepository, writeLogUC, clearProcessingUC, dispatcher);
  }
}
