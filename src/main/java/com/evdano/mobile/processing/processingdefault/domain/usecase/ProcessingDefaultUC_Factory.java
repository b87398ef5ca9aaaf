/*
 * Builds ProcessingDefaultUC instances from nine providers. Most of its dependencies are use-case
 * interfaces: demand and advance receipt printing, the printing decision, opening the app shift if
 * closed, finishing processing and getting the current recalculation operation. The rest are the
 * cheque and processing repositories and a logger. Each get resolves all nine and forwards them to
 * newInstance, so the implementation behind each interface is whatever the graph binds to it, and
 * a new ProcessingDefaultUC is built per call.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.datacart.usecase.IGetCurrentRecalcOperationUC;
import com.evdano.mobile.datacart.usecase.IOpenAppShiftIfClosedUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessingDefaultUC_Factory implements Factory<ProcessingDefaultUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  /**
   * Typed by interface, so this factory does not pick the demand printing implementation; the
   * graph's binding for IPrintDemandReceiptDefaultUC does.
   */
  private final Provider<IPrintDemandReceiptDefaultUC> printReceiptDemandUCProvider;

  private final Provider<IPrintAdvanceReceiptDefaultUC> printReceiptAdvanceUCProvider;

  private final Provider<IGetPrintingDecisionUC> getPrintingDecisionUCProvider;

  private final Provider<IOpenAppShiftIfClosedUC> openAppShiftIfClosedUCProvider;

  /**
   * Resolved inside get as well, so the finish use case is obtained each time a
   * ProcessingDefaultUC is built. Whether it is shared depends on its provider's scope.
   */
  private final Provider<IFinishProcessingDefaultUC> finishProcessingUCProvider;

  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<IGetCurrentRecalcOperationUC> getCurrentRecalcOperationUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public ProcessingDefaultUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IPrintDemandReceiptDefaultUC> printReceiptDemandUCProvider,
      Provider<IPrintAdvanceReceiptDefaultUC> printReceiptAdvanceUCProvider,
      Provider<IGetPrintingDecisionUC> getPrintingDecisionUCProvider,
      Provider<IOpenAppShiftIfClosedUC> openAppShiftIfClosedUCProvider,
      Provider<IFinishProcessingDefaultUC> finishProcessingUCProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IGetCurrentRecalcOperationUC> getCurrentRecalcOperationUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    // Providers are stored with no null checks. A null one fails only when get calls it.
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.printReceiptDemandUCProvider = printReceiptDemandUCProvider;
    this.printReceiptAdvanceUCProvider = printReceiptAdvanceUCProvider;
    this.getPrintingDecisionUCProvider = getPrintingDecisionUCProvider;
    this.openAppShiftIfClosedUCProvider = openAppShiftIfClosedUCProvider;
    this.finishProcessingUCProvider = finishProcessingUCProvider;
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.getCurrentRecalcOperationUCProvider = getCurrentRecalcOperationUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public ProcessingDefaultUC get() {
    // Providers are resolved left to right in field order. If any throws, for example while
    // building a nested use case, the exception propagates and no ProcessingDefaultUC is created.
    return newInstance(chequeRepositoryProvider.get(), printReceiptDemandUCProvider.get(), printReceiptAdvanceUCProvider.get(), getPrintingDecisionUCProvider.get(), openAppShiftIfClosedUCProvider.get(), finishProcessingUCProvider.get(), processingRepositoryProvider.get(), getCurrentRecalcOperationUCProvider.get(), writeLogUCProvider.get());
  }

  /**
   * Same as the constructor. Separate calls give separate factories with no shared state.
   */
  public static ProcessingDefaultUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IPrintDemandReceiptDefaultUC> printReceiptDemandUCProvider,
      Provider<IPrintAdvanceReceiptDefaultUC> printReceiptAdvanceUCProvider,
      Provider<IGetPrintingDecisionUC> getPrintingDecisionUCProvider,
      Provider<IOpenAppShiftIfClosedUC> openAppShiftIfClosedUCProvider,
      Provider<IFinishProcessingDefaultUC> finishProcessingUCProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IGetCurrentRecalcOperationUC> getCurrentRecalcOperationUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new ProcessingDefaultUC_Factory(chequeRepositoryProvider, printReceiptDemandUCProvider, printReceiptAdvanceUCProvider, getPrintingDecisionUCProvider, openAppShiftIfClosedUCProvider, finishProcessingUCProvider, processingRepositoryProvider, getCurrentRecalcOperationUCProvider, writeLogUCProvider);
  }

  /**
   * Lets callers pass their own implementations of each interface directly. The order must match
   * the ProcessingDefaultUC constructor and the call in get.
   */
  public static ProcessingDefaultUC newInstance(IChequeRepository chequeRepository,
      IPrintDemandReceiptDefaultUC printReceiptDemandUC,
      IPrintAdvanceReceiptDefaultUC printReceiptAdvanceUC,
      IGetPrintingDecisionUC getPrintingDecisionUC,
      IOpenAppShiftIfClosedUC openAppShiftIfClosedUC,
      IFinishProcessingDefaultUC finishProcessingUC, IProcessingRepository processingRepository,
      IGetCurrentRecalcOperationUC getCurrentRecalcOperationUC, IWriteLogUC writeLogUC) {
    return new ProcessingDefaultUC(chequeRepository, printReceiptDemandUC, printReceiptAdvanceUC, getPrintingDecisionUC, openAppShiftIfClosedUC, finishProcessingUC, processingRepository, getCurrentRecalcOperationUC, writeLogUC);
  }
}
