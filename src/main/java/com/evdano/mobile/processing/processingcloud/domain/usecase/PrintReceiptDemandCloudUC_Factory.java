/*
 * Builds PrintReceiptDemandCloudUC objects for Dagger. The use case needs eleven dependencies:
 * another use case behind ICheckMinionOperationStatusUC, the processing cloud, code validation,
 * processing, environment and shift repositories, an incremented-number use case, a document
 * numbers repository, a use case that opens the app shift, a log writer and a coroutine
 * dispatcher. The constructor and create only keep the providers. Each get() call resolves them in
 * field order and forwards the values to newInstance, the one method that calls the use case
 * constructor.
 */
package com.evdano.mobile.processing.processingcloud.domain.usecase;

import com.evdano.mobile.api.IGetIncrementedNumberUC;
import com.evdano.mobile.datacart.IEnvironmentInfoRepository;
import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.datacart.usecase.IOpenAppShiftIfClosedUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.processing.processingcloud.domain.IProcessingCloudRepository;
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo;
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() returns a new PrintReceiptDemandCloudUC. Whether its dependencies are shared between
 * calls depends on the scoping of the individual providers.
 */
public final class PrintReceiptDemandCloudUC_Factory implements Factory<PrintReceiptDemandCloudUC> {
  /**
   * The first dependency is itself a use case interface. The object it yields, and that object's
   * own dependencies, come from whatever the graph binds to ICheckMinionOperationStatusUC.
   */
  private final Provider<ICheckMinionOperationStatusUC> checkMinionOperationStatusUCProvider;

  private final Provider<IProcessingCloudRepository> processingCloudRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<IEnvironmentInfoRepository> environmentRepositoryProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider;

  private final Provider<IDocumentNumbersRepo> documentNumbersRepoProvider;

  private final Provider<IOpenAppShiftIfClosedUC> openAppShiftIfClosedUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * The dispatcher goes to the use case unchanged, so that use case runs on whichever
   * CoroutineDispatcher the graph binds.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The eleven parameter types are all distinct, so the compiler rejects a call that passes
   * providers in the wrong positions. The body only assigns fields and triggers no provider.
   */
  public PrintReceiptDemandCloudUC_Factory(
      Provider<ICheckMinionOperationStatusUC> checkMinionOperationStatusUCProvider,
      Provider<IProcessingCloudRepository> processingCloudRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IEnvironmentInfoRepository> environmentRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<IOpenAppShiftIfClosedUC> openAppShiftIfClosedUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.checkMinionOperationStatusUCProvider = checkMinionOperationStatusUCProvider;
    this.processingCloudRepositoryProvider = processingCloudRepositoryProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.getIncrementedNumberUCProvider = getIncrementedNumberUCProvider;
    this.documentNumbersRepoProvider = documentNumbersRepoProvider;
    this.openAppShiftIfClosedUCProvider = openAppShiftIfClosedUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The providers run left to right, starting with the check-minion-status use case and ending
   * with the dispatcher. An exception from any provider stops the remaining ones and leaves no use
   * case built.
   */
  @Override
  public PrintReceiptDemandCloudUC get() {
    // Each provider is called exactly once per get(), so one get() pulls a single instance from
    // the document numbers repository provider, the incremented-number provider and every other
    // provider.
    return newInstance(checkMinionOperationStatusUCProvider.get(), processingCloudRepositoryProvider.get(), validationStateRepositoryProvider.get(), processingRepositoryProvider.get(), environmentRepositoryProvider.get(), shiftRepositoryProvider.get(), getIncrementedNumberUCProvider.get(), documentNumbersRepoProvider.get(), openAppShiftIfClosedUCProvider.get(), writeLogUCProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static shortcut for the constructor that builds a factory around the given providers without
   * resolving them. A graph can keep this factory and call get() whenever it needs the use case.
   */
  public static PrintReceiptDemandCloudUC_Factory create(
      Provider<ICheckMinionOperationStatusUC> checkMinionOperationStatusUCProvider,
      Provider<IProcessingCloudRepository> processingCloudRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IEnvironmentInfoRepository> environmentRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<IOpenAppShiftIfClosedUC> openAppShiftIfClosedUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PrintReceiptDemandCloudUC_Factory(checkMinionOperationStatusUCProvider, processingCloudRepositoryProvider, validationStateRepositoryProvider, processingRepositoryProvider, environmentRepositoryProvider, shiftRepositoryProvider, getIncrementedNumberUCProvider, documentNumbersRepoProvider, openAppShiftIfClosedUCProvider, writeLogUCProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies and needs no Provider. Any caller that
   * already holds the eleven objects gets the same construction path as get().
   */
  public static PrintReceiptDemandCloudUC newInstance(
      ICheckMinionOperationStatusUC checkMinionOperationStatusUC,
      IProcessingCloudRepository processingCloudRepository,
      ICodeValidationStateRepository validationStateRepository,
      IProcessingRepository processingRepository, IEnvironmentInfoRepository environmentRepository,
      IShiftRepository shiftRepository, IGetIncrementedNumberUC getIncrementedNumberUC,
      IDocumentNumbersRepo documentNumbersRepo, IOpenAppShiftIfClosedUC openAppShiftIfClosedUC,
      IWriteLogUC writeLogUC, CoroutineDispatcher dispatcher) {
    // The arguments are passed in the same order newInstance receives them, and that order must
    // match the PrintReceiptDemandCloudUC constructor's parameter list.
    return new PrintReceiptDemandCloudUC(checkMinionOperationStatusUC, processingCloudRepository, validationStateRepository, processingRepository, environmentRepository, shiftRepository, getIncrementedNumberUC, documentNumbersRepo, openAppShiftIfClosedUC, writeLogUC, dispatcher);
  }
}
