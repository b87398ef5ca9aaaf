/*
 * Builds AdvanceRefundDetailsActor objects for Dagger from nine providers, one for each
 * constructor dependency. The static create method wraps the providers in a factory. Each get()
 * call resolves every provider at that moment and hands the values to newInstance, which calls the
 * actor's constructor. Nothing is cached here, so each get() returns a new actor. Whether its
 * dependencies are shared with other objects depends only on how each provider is bound. The
 * argument order in get, create and newInstance must match the actor constructor's parameter
 * order, or a value of the wrong type would reach the wrong parameter.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.mvi;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator;
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager;
import com.evdano.mobile.pos.interactor.mappers.AdvanceRefundChequeDataMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceRefundUC;
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Factory lets the graph hold this object wherever a provider of the actor is
 * expected.
 */
public final class AdvanceRefundDetailsActor_Factory implements Factory<AdvanceRefundDetailsActor> {
  /**
   * Providers are stored unresolved, so no dependency is built until get() runs.
   */
  private final Provider<IGetAdvanceRefundUC> getAdvanceRefundProvider;

  private final Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider;

  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider;

  private final Provider<HtmlPrintManager> printManagerProvider;

  private final Provider<IWriteLogUC> logWriterProvider;

  private final Provider<AdvanceRefundChequeDataMapper> advanceRefundChequeDataMapperProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Only stores the providers and invokes none of them, so building the factory has no side
   * effects on the dependencies.
   */
  public AdvanceRefundDetailsActor_Factory(
      Provider<IGetAdvanceRefundUC> getAdvanceRefundProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider,
      Provider<HtmlPrintManager> printManagerProvider, Provider<IWriteLogUC> logWriterProvider,
      Provider<AdvanceRefundChequeDataMapper> advanceRefundChequeDataMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.getAdvanceRefundProvider = getAdvanceRefundProvider;
    this.deleteStoredActionUCProvider = deleteStoredActionUCProvider;
    this.getErrorUploadStatusUCProvider = getErrorUploadStatusUCProvider;
    this.analyticsProvider = analyticsProvider;
    this.chequeHtmlGeneratorProvider = chequeHtmlGeneratorProvider;
    this.printManagerProvider = printManagerProvider;
    this.logWriterProvider = logWriterProvider;
    this.advanceRefundChequeDataMapperProvider = advanceRefundChequeDataMapperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Each call asks every provider again, so a provider that is not scoped hands a fresh dependency
   * to every new actor.
   */
  @Override
  public AdvanceRefundDetailsActor get() {
    // Providers are read in the same order as the actor constructor's parameters, from the refund
    // use case through to the settings repository.
    return newInstance(
        getAdvanceRefundProvider.get(), deleteStoredActionUCProvider.get(),
        getErrorUploadStatusUCProvider.get(), analyticsProvider.get(), chequeHtmlGeneratorProvider.get(),
        printManagerProvider.get(), logWriterProvider.get(), advanceRefundChequeDataMapperProvider.get(),
        settingsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that wiring code can use to build the factory. It takes
   * the same nine providers in the same order.
   */
  public static AdvanceRefundDetailsActor_Factory create(
      Provider<IGetAdvanceRefundUC> getAdvanceRefundProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider,
      Provider<HtmlPrintManager> printManagerProvider, Provider<IWriteLogUC> logWriterProvider,
      Provider<AdvanceRefundChequeDataMapper> advanceRefundChequeDataMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new AdvanceRefundDetailsActor_Factory(getAdvanceRefundProvider, deleteStoredActionUCProvider, getErrorUploadStatusUCProvider, analyticsProvider,
        chequeHtmlGeneratorProvider, printManagerProvider, logWriterProvider, advanceRefundChequeDataMapperProvider, settingsRepositoryProvider);
  }

  /**
   * Takes already resolved instances instead of providers, so a caller that holds the dependencies
   * can build the actor without going through get().
   */
  public static AdvanceRefundDetailsActor newInstance(
      IGetAdvanceRefundUC getAdvanceRefundUC, IDeleteStoredActionUC deleteStoredActionUC,
      IGetErrorUploadStatusUC getErrorUploadStatusUC, IUniversalAnalytics analytics,
      IChequeHtmlGenerator chequeHtmlGenerator, HtmlPrintManager printManager,
      IWriteLogUC logWriter, AdvanceRefundChequeDataMapper advanceRefundChequeDataMapper,
      ISettingsRepository settingsRepository) {
    // HtmlPrintManager and AdvanceRefundChequeDataMapper are passed as concrete classes while the
    // other seven are interfaces, so only those two cannot be swapped by binding another
    // implementation.
    return new AdvanceRefundDetailsActor(getAdvanceRefundUC, deleteStoredActionUC, getErrorUploadStatusUC, analytics,
        chequeHtmlGenerator, printManager, logWriter, advanceRefundChequeDataMapper, settingsRepository);
  }
}
