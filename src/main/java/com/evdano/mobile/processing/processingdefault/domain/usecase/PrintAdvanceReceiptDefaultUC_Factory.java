/*
 * Builds PrintAdvanceReceiptDefaultUC instances from eight providers: an advance request mapper,
 * the KKM device manager, repositories for cashier, shift, code-validation state and processing, a
 * logger and a coroutine dispatcher. The constructor or create only stores the providers. Each get
 * resolves all eight in that order and hands them to newInstance, which calls the use case
 * constructor with matching parameters. No instance is cached here, so every get returns a new use
 * case.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.mappers.KkmAdvanceRequestMapper;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps one final provider per constructor parameter of PrintAdvanceReceiptDefaultUC, fixed once
 * the factory exists.
 */
public final class PrintAdvanceReceiptDefaultUC_Factory implements Factory<PrintAdvanceReceiptDefaultUC> {
  private final Provider<KkmAdvanceRequestMapper> kktAdvanceRequestMapperProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Provides the dispatcher passed as the last constructor argument. The binding for
   * CoroutineDispatcher decides it, not this factory.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PrintAdvanceReceiptDefaultUC_Factory(
      Provider<KkmAdvanceRequestMapper> kktAdvanceRequestMapperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Providers are kept without null checks. A null one fails only when get calls it.
    this.kktAdvanceRequestMapperProvider = kktAdvanceRequestMapperProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PrintAdvanceReceiptDefaultUC get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. If one
    // throws, the exception propagates and no use case is built.
    return newInstance(kktAdvanceRequestMapperProvider.get(), kkmDeviceManagerProvider.get(), cashierRepositoryProvider.get(), shiftRepositoryProvider.get(), validationStateRepositoryProvider.get(), processingRepositoryProvider.get(), writeLogUCProvider.get(), dispatcherProvider.get());
  }

  /**
   * Works the same as the constructor. Each call yields a separate factory with no shared state.
   */
  public static PrintAdvanceReceiptDefaultUC_Factory create(
      Provider<KkmAdvanceRequestMapper> kktAdvanceRequestMapperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PrintAdvanceReceiptDefaultUC_Factory(kktAdvanceRequestMapperProvider, kkmDeviceManagerProvider, cashierRepositoryProvider, shiftRepositoryProvider, validationStateRepositoryProvider, processingRepositoryProvider, writeLogUCProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from resolved dependencies. The parameter order must stay aligned with the
   * PrintAdvanceReceiptDefaultUC constructor and with the call in get.
   */
  public static PrintAdvanceReceiptDefaultUC newInstance(
      KkmAdvanceRequestMapper kktAdvanceRequestMapper, IKkmDeviceManager kkmDeviceManager,
      ICashierRepository cashierRepository, IShiftRepository shiftRepository,
      ICodeValidationStateRepository validationStateRepository,
      IProcessingRepository processingRepository, IWriteLogUC writeLogUC,
      CoroutineDispatcher dispatcher) {
    return new PrintAdvanceReceiptDefaultUC(kktAdvanceRequestMapper, kkmDeviceManager, cashierRepository, shiftRepository, validationStateRepository, processingRepository, writeLogUC, dispatcher);
  }
}
