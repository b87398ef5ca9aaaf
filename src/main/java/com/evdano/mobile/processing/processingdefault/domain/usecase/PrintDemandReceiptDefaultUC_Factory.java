/*
 * Builds PrintDemandReceiptDefaultUC instances from eight providers: a demand request mapper, the
 * KKM device manager, repositories for cashier, shift, code-validation state and processing, a
 * logger and a coroutine dispatcher. The constructor or create only stores the providers. Each get
 * call resolves them in that order and passes the values to newInstance, which forwards them
 * unchanged to the use case constructor. Nothing is cached in the factory, so every get yields a
 * fresh use case.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.mappers.KkmDemandRequestMapper;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps a final provider for each PrintDemandReceiptDefaultUC constructor parameter; these are
 * assigned once in the constructor.
 */
public final class PrintDemandReceiptDefaultUC_Factory implements Factory<PrintDemandReceiptDefaultUC> {
  private final Provider<KkmDemandRequestMapper> kkmDemandChequeMapperProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * The dispatcher is the last constructor argument, and its binding, not this factory, decides
   * where the use case's coroutine work runs.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PrintDemandReceiptDefaultUC_Factory(
      Provider<KkmDemandRequestMapper> kkmDemandChequeMapperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // No null checks are made here. A missing provider surfaces only as a failure inside get.
    this.kkmDemandChequeMapperProvider = kkmDemandChequeMapperProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PrintDemandReceiptDefaultUC get() {
    // Providers are asked left to right in field order. An exception from any of them propagates
    // and leaves no use case built.
    return newInstance(kkmDemandChequeMapperProvider.get(), kkmDeviceManagerProvider.get(), cashierRepositoryProvider.get(), shiftRepositoryProvider.get(), validationStateRepositoryProvider.get(), processingRepositoryProvider.get(), writeLogUCProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Every call creates an independent factory.
   */
  public static PrintDemandReceiptDefaultUC_Factory create(
      Provider<KkmDemandRequestMapper> kkmDemandChequeMapperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PrintDemandReceiptDefaultUC_Factory(kkmDemandChequeMapperProvider, kkmDeviceManagerProvider, cashierRepositoryProvider, shiftRepositoryProvider, validationStateRepositoryProvider, processingRepositoryProvider, writeLogUCProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case directly from resolved values. The parameter order has to match both
   * the PrintDemandReceiptDefaultUC constructor and the argument list in get.
   */
  public static PrintDemandReceiptDefaultUC newInstance(KkmDemandRequestMapper kkmDemandChequeMapper,
      IKkmDeviceManager kkmDeviceManager, ICashierRepository cashierRepository,
      IShiftRepository shiftRepository, ICodeValidationStateRepository validationStateRepository,
      IProcessingRepository processingRepository, IWriteLogUC writeLogUC,
      CoroutineDispatcher dispatcher) {
    return new PrintDemandReceiptDefaultUC(kkmDemandChequeMapper, kkmDeviceManager, cashierRepository, shiftRepository, validationStateRepository, processingRepository, writeLogUC, dispatcher);
  }
}
