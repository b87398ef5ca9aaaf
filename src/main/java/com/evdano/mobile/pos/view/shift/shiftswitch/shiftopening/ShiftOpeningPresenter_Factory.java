/*
 * Supplies ShiftOpeningPresenter objects from seven providers, one per constructor argument.
 * create stores the providers, get reads each of them and passes the values to newInstance, and
 * newInstance calls the constructor directly, so callers with ready dependencies can skip the
 * providers. Argument order in get and newInstance must match the constructor's parameter order.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftopening;

import android.content.Context;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.piot.uc.IObtainAndSavePiotDiagnosticInfoRxUC;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.settings.remote.ICredentialsRepository;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShiftOpeningPresenter_Factory implements Factory<ShiftOpeningPresenter> {
  /**
   * Providers are kept rather than their values, so each get call reads its dependencies at that
   * moment.
   */
  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogProvider;

  private final Provider<IObtainAndSavePiotDiagnosticInfoRxUC> piotDiagnosticInfoUCProvider;

  private final Provider<IMarkingSettingsRepo> markingSettingsRepoProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public ShiftOpeningPresenter_Factory(Provider<IOperationInteractor> operationInteractorProvider,
      Provider<Context> contextProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IWriteLogUC> writeLogProvider,
      Provider<IObtainAndSavePiotDiagnosticInfoRxUC> piotDiagnosticInfoUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsRepoProvider) {
    this.operationInteractorProvider = operationInteractorProvider;
    this.contextProvider = contextProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.writeLogProvider = writeLogProvider;
    this.piotDiagnosticInfoUCProvider = piotDiagnosticInfoUCProvider;
    this.markingSettingsRepoProvider = markingSettingsRepoProvider;
  }

  @Override
  public ShiftOpeningPresenter get() {
    // Builds a new presenter on every call, so its entered sum starts at zero each time;
    // dependencies are read in constructor order: interactor, context, credentials, cheque
    // repository, logger, diagnostic use case, marking settings.
    return newInstance(operationInteractorProvider.get(), contextProvider.get(), credentialsRepositoryProvider.get(), chequeRepositoryProvider.get(), writeLogProvider.get(), piotDiagnosticInfoUCProvider.get(), markingSettingsRepoProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static ShiftOpeningPresenter_Factory create(
      Provider<IOperationInteractor> operationInteractorProvider, Provider<Context> contextProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IWriteLogUC> writeLogProvider,
      Provider<IObtainAndSavePiotDiagnosticInfoRxUC> piotDiagnosticInfoUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsRepoProvider) {
    return new ShiftOpeningPresenter_Factory(operationInteractorProvider, contextProvider, credentialsRepositoryProvider, chequeRepositoryProvider, writeLogProvider, piotDiagnosticInfoUCProvider, markingSettingsRepoProvider);
  }

  /**
   * Bypasses the providers entirely: the caller passes each dependency and the constructor is
   * invoked once with them unchanged.
   */
  public static ShiftOpeningPresenter newInstance(IOperationInteractor operationInteractor,
      Context context, ICredentialsRepository credentialsRepository, IChequeRepository chequeRepository,
      IWriteLogUC writeLog, IObtainAndSavePiotDiagnosticInfoRxUC piotDiagnosticInfoUC,
      IMarkingSettingsRepo markingSettingsRepo) {
    return new ShiftOpeningPresenter(operationInteractor, context, credentialsRepository, chequeRepository, writeLog, piotDiagnosticInfoUC, markingSettingsRepo);
  }
}
