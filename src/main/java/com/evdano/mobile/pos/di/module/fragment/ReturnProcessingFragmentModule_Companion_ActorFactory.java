/*
 * Supplies a ReturnProcessingActor to Dagger by passing ten collaborators to
 * ReturnProcessingFragmentModule.Companion.actor. The constructor and create only store the
 * providers. Nothing is resolved until get(), which calls each provider once, in argument order,
 * and passes the results to the static actor method. That method null-checks the module's result,
 * so a module that returns null fails at injection time rather than later in the return flow. This
 * factory keeps no instance, so every get() calls the module method again.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.api.IRequestSyncUC;
import com.evdano.mobile.datacart.IFiscalApiRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.navigation.IPdfReceiptPrinter;
import com.evdano.mobile.pos.usecase.finalization.createreturn.IGenerateReturnUC;
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISaveCloudReturnDataUC;
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISelectReturnImplAndExecuteUC;
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISendFiscalApiReturnUC;
import com.evdano.mobile.pos.usecase.payment.qr.IReturnQrTransactionUC;
import com.evdano.mobile.pos.view.payment.returnprocessing.feature.ReturnProcessingActor;
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReturnProcessingFragmentModule_Companion_ActorFactory implements Factory<ReturnProcessingActor> {
  /**
   * Each dependency is held as an unresolved provider so collaborators are fetched only when an
   * actor is requested; the field order matches the parameter order of actor and of the module
   * method it forwards to.
   */
  private final Provider<IGenerateReturnUC> generateReturnUCProvider;

  private final Provider<IReturnQrTransactionUC> returnQrTransactionUCProvider;

  private final Provider<ISelectReturnImplAndExecuteUC> selectReturnImplAndExecuteProvider;

  private final Provider<IRequestSyncUC> requestSyncUCProvider;

  private final Provider<ISaveCloudReturnDataUC> saveCloudReturnDataUCProvider;

  private final Provider<IWriteLogUC> logWriterProvider;

  private final Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider;

  private final Provider<ISendFiscalApiReturnUC> sendFiscalApiReturnUCProvider;

  private final Provider<IFiscalApiRepository> fiscalApiRepositoryProvider;

  private final Provider<IPdfReceiptPrinter> pdfReceiptPrinterProvider;

  /**
   * Only stores the providers; calling get() on any of them here would resolve dependencies when
   * the factory is built instead of when an actor is requested.
   */
  public ReturnProcessingFragmentModule_Companion_ActorFactory(
      Provider<IGenerateReturnUC> generateReturnUCProvider,
      Provider<IReturnQrTransactionUC> returnQrTransactionUCProvider,
      Provider<ISelectReturnImplAndExecuteUC> selectReturnImplAndExecuteProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<ISaveCloudReturnDataUC> saveCloudReturnDataUCProvider,
      Provider<IWriteLogUC> logWriterProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<ISendFiscalApiReturnUC> sendFiscalApiReturnUCProvider,
      Provider<IFiscalApiRepository> fiscalApiRepositoryProvider,
      Provider<IPdfReceiptPrinter> pdfReceiptPrinterProvider) {
    this.generateReturnUCProvider = generateReturnUCProvider;
    this.returnQrTransactionUCProvider = returnQrTransactionUCProvider;
    this.selectReturnImplAndExecuteProvider = selectReturnImplAndExecuteProvider;
    this.requestSyncUCProvider = requestSyncUCProvider;
    this.saveCloudReturnDataUCProvider = saveCloudReturnDataUCProvider;
    this.logWriterProvider = logWriterProvider;
    this.isFiscalApiActiveUCProvider = isFiscalApiActiveUCProvider;
    this.sendFiscalApiReturnUCProvider = sendFiscalApiReturnUCProvider;
    this.fiscalApiRepositoryProvider = fiscalApiRepositoryProvider;
    this.pdfReceiptPrinterProvider = pdfReceiptPrinterProvider;
  }

  @Override
  public ReturnProcessingActor get() {
    // Java evaluates these arguments left to right, so the providers are queried in the declared
    // order; if one throws, later providers are not queried and no actor is built.
    return actor(generateReturnUCProvider.get(), returnQrTransactionUCProvider.get(), selectReturnImplAndExecuteProvider.get(), requestSyncUCProvider.get(), saveCloudReturnDataUCProvider.get(), logWriterProvider.get(), isFiscalApiActiveUCProvider.get(), sendFiscalApiReturnUCProvider.get(), fiscalApiRepositoryProvider.get(), pdfReceiptPrinterProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no checks or caching, so a null provider is noticed
   * only when get() calls it.
   */
  public static ReturnProcessingFragmentModule_Companion_ActorFactory create(
      Provider<IGenerateReturnUC> generateReturnUCProvider,
      Provider<IReturnQrTransactionUC> returnQrTransactionUCProvider,
      Provider<ISelectReturnImplAndExecuteUC> selectReturnImplAndExecuteProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<ISaveCloudReturnDataUC> saveCloudReturnDataUCProvider,
      Provider<IWriteLogUC> logWriterProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<ISendFiscalApiReturnUC> sendFiscalApiReturnUCProvider,
      Provider<IFiscalApiRepository> fiscalApiRepositoryProvider,
      Provider<IPdfReceiptPrinter> pdfReceiptPrinterProvider) {
    return new ReturnProcessingFragmentModule_Companion_ActorFactory(generateReturnUCProvider, returnQrTransactionUCProvider, selectReturnImplAndExecuteProvider, requestSyncUCProvider, saveCloudReturnDataUCProvider, logWriterProvider, isFiscalApiActiveUCProvider, sendFiscalApiReturnUCProvider, fiscalApiRepositoryProvider, pdfReceiptPrinterProvider);
  }

  /**
   * Can be called directly with ready instances to build an actor without providers, which is what
   * get() does after resolving them; every argument is passed through unchanged.
   */
  public static ReturnProcessingActor actor(IGenerateReturnUC generateReturnUC,
      IReturnQrTransactionUC returnQrTransactionUC,
      ISelectReturnImplAndExecuteUC selectReturnImplAndExecute, IRequestSyncUC requestSyncUC,
      ISaveCloudReturnDataUC saveCloudReturnDataUC, IWriteLogUC logWriter,
      IIsFiscalApiActiveUC isFiscalApiActiveUC, ISendFiscalApiReturnUC sendFiscalApiReturnUC,
      IFiscalApiRepository fiscalApiRepository, IPdfReceiptPrinter pdfReceiptPrinter) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive a null actor.
    return Preconditions.checkNotNullFromProvides(ReturnProcessingFragmentModule.Companion.actor(generateReturnUC, returnQrTransactionUC, selectReturnImplAndExecute, requestSyncUC, saveCloudReturnDataUC, logWriter, isFiscalApiActiveUC, sendFiscalApiReturnUC, fiscalApiRepository, pdfReceiptPrinter));
  }
}
