/*
 * Builds ProcessingCloudActor instances by pulling thirteen collaborators from their providers and
 * passing them to the actor's constructor. The fields keep the providers in the same order as the
 * constructor parameters, and get() reads each provider exactly once per call, left to right, so
 * every new actor receives whatever each provider returns at that moment. The public constructor
 * and the static create do the same wiring, and newInstance is the single place the actor's
 * constructor is called, usable directly with dependencies that are already built.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi;

import com.evdano.mobile.api.IGetIncrementedNumberUC;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.datacart.IFiscalApiRepository;
import com.evdano.mobile.datacart.usecase.IGetCurrentRecalcOperationUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.navigation.IPdfReceiptPrinter;
import com.evdano.mobile.processing.data.repository.IProcessingReceiptRepository;
import com.evdano.mobile.processing.processingcloud.domain.usecase.ICheckMinionOperationStatusUC;
import com.evdano.mobile.processing.processingcloud.domain.usecase.IFinishProcessingCloudUC;
import com.evdano.mobile.processing.processingcloud.domain.usecase.IPrintReceiptDemandCloudUC;
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC;
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo;
import com.evdano.mobile.sharedprocessing.usecase.IFillFiscalDataUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessingCloudActor_Factory implements Factory<ProcessingCloudActor> {
  // Providers are stored unresolved; none is called until get(), so building this factory
  // constructs none of the actor's dependencies.
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IPrintReceiptDemandCloudUC> printReceiptDemandCloudUCProvider;

  private final Provider<ICheckMinionOperationStatusUC> checkMinionOperationStatusUCProvider;

  private final Provider<IFinishProcessingCloudUC> finishProcessingCloudUCProvider;

  private final Provider<IGetCurrentRecalcOperationUC> getCurrentRecalcOperationUCProvider;

  private final Provider<IFillFiscalDataUC> fillFiscalDataUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  // The fiscal API activity check and the fiscal API repository are injected as separate
  // providers, so the actor always receives both, whatever the check would report.
  private final Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider;

  private final Provider<IFiscalApiRepository> fiscalApiRepositoryProvider;

  private final Provider<IPdfReceiptPrinter> pdfReceiptPrinterProvider;

  private final Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider;

  private final Provider<IDocumentNumbersRepo> documentNumbersRepoProvider;

  private final Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider;

  // Parameter order mirrors the field order, get() and newInstance; since every position has a
  // distinct generic type, a reordering that is not applied everywhere fails to compile instead of
  // silently wiring the wrong dependency.
  public ProcessingCloudActor_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IPrintReceiptDemandCloudUC> printReceiptDemandCloudUCProvider,
      Provider<ICheckMinionOperationStatusUC> checkMinionOperationStatusUCProvider,
      Provider<IFinishProcessingCloudUC> finishProcessingCloudUCProvider,
      Provider<IGetCurrentRecalcOperationUC> getCurrentRecalcOperationUCProvider,
      Provider<IFillFiscalDataUC> fillFiscalDataUCProvider, Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IFiscalApiRepository> fiscalApiRepositoryProvider,
      Provider<IPdfReceiptPrinter> pdfReceiptPrinterProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.printReceiptDemandCloudUCProvider = printReceiptDemandCloudUCProvider;
    this.checkMinionOperationStatusUCProvider = checkMinionOperationStatusUCProvider;
    this.finishProcessingCloudUCProvider = finishProcessingCloudUCProvider;
    this.getCurrentRecalcOperationUCProvider = getCurrentRecalcOperationUCProvider;
    this.fillFiscalDataUCProvider = fillFiscalDataUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.isFiscalApiActiveUCProvider = isFiscalApiActiveUCProvider;
    this.fiscalApiRepositoryProvider = fiscalApiRepositoryProvider;
    this.pdfReceiptPrinterProvider = pdfReceiptPrinterProvider;
    this.getIncrementedNumberUCProvider = getIncrementedNumberUCProvider;
    this.documentNumbersRepoProvider = documentNumbersRepoProvider;
    this.processingReceiptRepositoryProvider = processingReceiptRepositoryProvider;
  }

  // Each call resolves all thirteen providers, so a provider that builds a new object rather than
  // returning a shared one gives each actor its own instance; if any provider throws, the
  // exception propagates and no actor is created.
  @Override
  public ProcessingCloudActor get() {
    // Arguments follow the constructor order, starting with the cheque repository and ending with
    // the processing receipt repository, and are evaluated left to right.
    return newInstance(chequeRepositoryProvider.get(), printReceiptDemandCloudUCProvider.get(), checkMinionOperationStatusUCProvider.get(), finishProcessingCloudUCProvider.get(), getCurrentRecalcOperationUCProvider.get(), fillFiscalDataUCProvider.get(), writeLogUCProvider.get(), isFiscalApiActiveUCProvider.get(), fiscalApiRepositoryProvider.get(), pdfReceiptPrinterProvider.get(), getIncrementedNumberUCProvider.get(), documentNumbersRepoProvider.get(), processingReceiptRepositoryProvider.get());
  }

  // Static entry point equivalent to the public constructor, returning a new factory around the
  // same thirteen providers without resolving any of them.
  public static ProcessingCloudActor_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IPrintReceiptDemandCloudUC> printReceiptDemandCloudUCProvider,
      Provider<ICheckMinionOperationStatusUC> checkMinionOperationStatusUCProvider,
      Provider<IFinishProcessingCloudUC> finishProcessingCloudUCProvider,
      Provider<IGetCurrentRecalcOperationUC> getCurrentRecalcOperationUCProvider,
      Provider<IFillFiscalDataUC> fillFiscalDataUCProvider, Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IFiscalApiRepository> fiscalApiRepositoryProvider,
      Provider<IPdfReceiptPrinter> pdfReceiptPrinterProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider) {
    return new ProcessingCloudActor_Factory(chequeRepositoryProvider, printReceiptDemandCloudUCProvider, checkMinionOperationStatusUCProvider, finishProcessingCloudUCProvider, getCurrentRecalcOperationUCProvider, fillFiscalDataUCProvider, writeLogUCProvider, isFiscalApiActiveUCProvider, fiscalApiRepositoryProvider, pdfReceiptPrinterProvider, getIncrementedNumberUCProvider, documentNumbersRepoProvider, processingReceiptRepositoryProvider);
  }

  // Constructs the actor from concrete dependencies with no provider lookup; no null checks are
  // made here, so each argument reaches the actor's constructor unchanged.
  public static ProcessingCloudActor newInstance(IChequeRepository chequeRepository,
      IPrintReceiptDemandCloudUC printReceiptDemandCloudUC,
      ICheckMinionOperationStatusUC checkMinionOperationStatusUC,
      IFinishProcessingCloudUC finishProcessingCloudUC,
      IGetCurrentRecalcOperationUC getCurrentRecalcOperationUC,
      IFillFiscalDataUC fillFiscalDataUC, IWriteLogUC writeLogUC,
      IIsFiscalApiActiveUC isFiscalApiActiveUC, IFiscalApiRepository fiscalApiRepository,
      IPdfReceiptPrinter pdfReceiptPrinter, IGetIncrementedNumberUC getIncrementedNumberUC,
      IDocumentNumbersRepo documentNumbersRepo,
      IProcessingReceiptRepository processingReceiptRepository) {
    return new ProcessingCloudActor(chequeRepository, printReceiptDemandCloudUC, checkMinionOperationStatusUC, finishProcessingCloudUC, getCurrentRecalcOperationUC, fillFiscalDataUC, writeLogUC, isFiscalApiActiveUC, fiscalApiRepository, pdfReceiptPrinter, getIncrementedNumberUC, documentNumbersRepo, processingReceiptRepository);
  }
}
