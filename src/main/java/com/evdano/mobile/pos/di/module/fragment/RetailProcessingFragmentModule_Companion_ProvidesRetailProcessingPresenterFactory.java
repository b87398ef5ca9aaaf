/*
 * Supplies an IRetailProcessingPresenterFactory by gathering twenty-two collaborators and passing
 * them to providesRetailProcessingPresenter on the module's Companion. Each collaborator arrives
 * through its own provider field. The constructor and create() only store these, and get() calls
 * every provider once, in field order, then forwards the results to the static method of the same
 * name. That static method wraps the Companion's result in a null check, so get() either returns a
 * non-null value or throws. Code that already holds all the collaborators can call the static
 * method directly and skip the providers.
 */
package com.evdano.mobile.pos.di.module.fragment;

import android.content.Context;

import com.evdano.mobile.api.IGetIncrementedNumberUC;
import com.evdano.mobile.api.IRequestSyncUC;
import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.datacart.IFiscalApiRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.navigation.IPdfReceiptPrinter;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.interactor.counterparty.CloudCreateCounterpartyInteractor;
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor;
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.ICloudKktExchangeInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.IRetailProcessingPresenterFactory;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC;
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The product is itself a factory type, so this class yields an object that builds presenters
 * rather than a presenter itself. What that object creates is decided by the module method.
 */
public final class RetailProcessingFragmentModule_Companion_ProvidesRetailProcessingPresenterFactory implements Factory<IRetailProcessingPresenterFactory> {
  /**
   * Fields appear in the same order as the parameters of the constructor, create() and the static
   * method, and get() reads them in that order. A new dependency must therefore be added at the
   * same position in all four lists and in the Companion method.
   */
  private final Provider<IRequestSyncUC> requestSyncUCProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  /**
   * Context is the only Android type among the inputs. Whatever the provider returns is passed
   * through unchanged as the third argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Three operation interactors (IOperationInteractor, IMsOperationsInteractor and
   * IKkmOperationsInteractor) plus ICloudKktExchangeInteractor are each supplied by their own
   * provider and passed as separate arguments. This class does not choose between them.
   */
  private final Provider<IMsOperationsInteractor> msOperationsInteractorProvider;

  private final Provider<ICloudKktExchangeInteractor> cloudKktExchangeInteractorProvider;

  private final Provider<IKkmOperationsInteractor> kkmOperationsInteractorProvider;

  /**
   * The field name omits "Code": this provider fills the ICodeValidationStateRepository parameter,
   * which is named validationStateRepository in the static method.
   */
  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IKkmPrefHelper> prefHelperProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<CloudCreateCounterpartyInteractor> cloudCreateCounterpartyInteractorProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IDocumentNumbersRepo> documentNumbersRepoProvider;

  private final Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider;

  /**
   * IIsFiscalApiActiveUC and IFiscalApiRepository are both resolved and passed on every call. This
   * class makes no choice based on either of them and leaves any such decision to the module or to
   * the object it builds.
   */
  private final Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider;

  private final Provider<IFiscalApiRepository> fiscalApiRepositoryProvider;

  private final Provider<IPdfReceiptPrinter> pdfReceiptPrinterProvider;

  public RetailProcessingFragmentModule_Companion_ProvidesRetailProcessingPresenterFactory(
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<Context> contextProvider,
      Provider<IMsOperationsInteractor> msOperationsInteractorProvider,
      Provider<ICloudKktExchangeInteractor> cloudKktExchangeInteractorProvider,
      Provider<IKkmOperationsInteractor> kkmOperationsInteractorProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IKkmPrefHelper> prefHelperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CloudCreateCounterpartyInteractor> cloudCreateCounterpartyInteractorProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IFiscalApiRepository> fiscalApiRepositoryProvider,
      Provider<IPdfReceiptPrinter> pdfReceiptPrinterProvider) {  
    // Assignment only: no provider is called here, so constructing this factory creates none of
    // the twenty-two collaborators. That happens at each get().
    this.requestSyncUCProvider = requestSyncUCProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.contextProvider = contextProvider;
    this.msOperationsInteractorProvider = msOperationsInteractorProvider;
    this.cloudKktExchangeInteractorProvider = cloudKktExchangeInteractorProvider;
    this.kkmOperationsInteractorProvider = kkmOperationsInteractorProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceDelegateProvider = resourceDelegateProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.cloudCreateCounterpartyInteractorProvider = cloudCreateCounterpartyInteractorProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.documentNumbersRepoProvider = documentNumbersRepoProvider;
    this.getIncrementedNumberUCProvider = getIncrementedNumberUCProvider;
    this.isFiscalApiActiveUCProvider = isFiscalApiActiveUCProvider;
    this.fiscalApiRepositoryProvider = fiscalApiRepositoryProvider;
    this.pdfReceiptPrinterProvider = pdfReceiptPrinterProvider;
  }

  @Override
  public IRetailProcessingPresenterFactory get() {  
    // Java evaluates these twenty-two get() calls left to right before the static method runs, so
    // every collaborator is fetched even if the module does not use some of them. If one provider
    // throws, the providers after it are not called and nothing is returned. Every new call
    // repeats all twenty-two lookups, and each provider, not this class, decides whether the
    // results are new objects or shared ones.
    return providesRetailProcessingPresenter(requestSyncUCProvider.get(), operationInteractorProvider.get(), contextProvider.get(), msOperationsInteractorProvider.get(), cloudKktExchangeInteractorProvider.get(), kkmOperationsInteractorProvider.get(), validationStateRepositoryProvider.get(), analyticsProvider.get(), resourceDelegateProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), prefHelperProvider.get(), dataRepositoryProvider.get(), cloudCreateCounterpartyInteractorProvider.get(), fiscalSettingsRepoProvider.get(), writeLogUCProvider.get(), documentNumbersRepoProvider.get(), getIncrementedNumberUCProvider.get(), isFiscalApiActiveUCProvider.get(), fiscalApiRepositoryProvider.get(), pdfReceiptPrinterProvider.get());
  }

  /**
   * This is a static counterpart to the constructor with an identical parameter list. It performs
   * no checks of its own, so a null provider passed here only surfaces as a NullPointerException
   * when get() first runs.
   */
  public static RetailProcessingFragmentModule_Companion_ProvidesRetailProcessingPresenterFactory create(
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<Context> contextProvider,
      Provider<IMsOperationsInteractor> msOperationsInteractorProvider,
      Provider<ICloudKktExchangeInteractor> cloudKktExchangeInteractorProvider,
      Provider<IKkmOperationsInteractor> kkmOperationsInteractorProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IKkmPrefHelper> prefHelperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CloudCreateCounterpartyInteractor> cloudCreateCounterpartyInteractorProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IFiscalApiRepository> fiscalApiRepositoryProvider,
      Provider<IPdfReceiptPrinter> pdfReceiptPrinterProvider) {  
    return new RetailProcessingFragmentModule_Companion_ProvidesRetailProcessingPresenterFactory(requestSyncUCProvider, operationInteractorProvider, contextProvider, msOperationsInteractorProvider, cloudKktExchangeInteractorProvider, kkmOperationsInteractorProvider, validationStateRepositoryProvider, analyticsProvider, resourceDelegateProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, chequeRepositoryProvider, prefHelperProvider, dataRepositoryProvider, cloudCreateCounterpartyInteractorProvider, fiscalSettingsRepoProvider, writeLogUCProvider, documentNumbersRepoProvider, getIncrementedNumberUCProvider, isFiscalApiActiveUCProvider, fiscalApiRepositoryProvider, pdfReceiptPrinterProvider);
  }

  /** Proxies {@link RetailProcessingFragmentModule.Companion#providesRetailProcessingPresenter(IRequestSyncUC, IOperationInteractor, Context, IMsOperationsInteractor, ICloudKktExchangeInteractor, IKkmOperationsInteractor, ICodeValidationStateRepository, Analytics, IPojoResourceDelegate, IKkmDeviceManager, ISettingsRepository, IChequeRepository, IKkmPrefHelper, IDataRepository, CloudCreateCounterpartyInteractor, IFiscalSettingsRepo, IWriteLogUC, IDocumentNumbersRepo, IGetIncrementedNumberUC, IIsFiscalApiActiveUC, IFiscalApiRepository, IPdfReceiptPrinter)}. */
  public static IRetailProcessingPresenterFactory providesRetailProcessingPresenter(
      IRequestSyncUC requestSyncUC, IOperationInteractor operationInteractor, Context context,
      IMsOperationsInteractor msOperationsInteractor,
      ICloudKktExchangeInteractor cloudKktExchangeInteractor,
      IKkmOperationsInteractor kkmOperationsInteractor,
      ICodeValidationStateRepository validationStateRepository, Analytics analytics,
      IPojoResourceDelegate resourceDelegate, IKkmDeviceManager kkmDeviceManager,
      ISettingsRepository settingsRepository, IChequeRepository chequeRepository,
      IKkmPrefHelper prefHelper, IDataRepository dataRepository,
      CloudCreateCounterpartyInteractor cloudCreateCounterpartyInteractor,
      IFiscalSettingsRepo fiscalSettingsRepo, IWriteLogUC writeLogUC,
      IDocumentNumbersRepo documentNumbersRepo,
      IGetIncrementedNumberUC getIncrementedNumberUC,
      IIsFiscalApiActiveUC isFiscalApiActiveUC, IFiscalApiRepository fiscalApiRepository,
      IPdfReceiptPrinter pdfReceiptPrinter) {
    // The arguments are forwarded positionally to the Companion method. checkNotNullFromProvides
    // returns that method's result unchanged if it is non-null and otherwise throws a
    // NullPointerException, so a null from the module is caught here rather than in the caller.
    return Preconditions.checkNotNullFromProvides(RetailProcessingFragmentModule.Companion.providesRetailProcessingPresenter(requestSyncUC, operationInteractor, context, msOperationsInteractor, cloudKktExchangeInteractor, kkmOperationsInteractor, validationStateRepository, analytics, resourceDelegate, kkmDeviceManager, settingsRepository, chequeRepository, prefHelper, dataRepository, cloudCreateCounterpartyInteractor, fiscalSettingsRepo, writeLogUC, documentNumbersRepo, getIncrementedNumberUC, isFiscalApiActiveUC, fiscalApiRepository, pdfReceiptPrinter));
  }
}
