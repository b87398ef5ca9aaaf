/*
 * Builds AdvanceDetailsActor instances for Dagger from eleven dependency providers. The providers
 * are only stored at construction and are read when get() runs, so each call resolves every
 * dependency through its provider and passes the results, in one fixed order, to newInstance,
 * which calls the actor's constructor. create() and the public constructor produce the same kind
 * of factory. newInstance lets a caller that already holds the dependencies build an actor without
 * any providers.
 */
package com.evdano.mobile.pos.view.advancedetails.feature;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator;
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager;
import com.evdano.mobile.pos.interactor.mappers.AdvanceChequeDataMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceUC;
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceDetailsActor_Factory implements Factory<AdvanceDetailsActor> {
  /**
   * The eleven provider fields are final and assigned once in the constructor. None is read until
   * get(), so building the factory does not resolve any dependency.
   */
  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  private final Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<HtmlPrintManager> printManagerProvider;

  private final Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<IGetAdvanceUC> getAdvanceUCProvider;

  private final Provider<IWriteLogUC> logWriterProvider;

  private final Provider<AdvanceChequeDataMapper> advanceChequeDataMapperProvider;

  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  /**
   * The parameter order here matches create() and the order in which get() reads the providers.
   * Every parameter has a distinct type, so any reordering that put a provider in the wrong slot
   * would not compile.
   */
  public AdvanceDetailsActor_Factory(
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<HtmlPrintManager> printManagerProvider,
      Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IGetAdvanceUC> getAdvanceUCProvider, Provider<IWriteLogUC> logWriterProvider,
      Provider<AdvanceChequeDataMapper> advanceChequeDataMapperProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    this.getErrorUploadStatusUCProvider = getErrorUploadStatusUCProvider;
    this.deleteStoredActionUCProvider = deleteStoredActionUCProvider;
    this.analyticsProvider = analyticsProvider;
    this.printManagerProvider = printManagerProvider;
    this.chequeHtmlGeneratorProvider = chequeHtmlGeneratorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.getAdvanceUCProvider = getAdvanceUCProvider;
    this.logWriterProvider = logWriterProvider;
    this.advanceChequeDataMapperProvider = advanceChequeDataMapperProvider;
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
  }

  @Override
  public AdvanceDetailsActor get() {
    return newInstance(getErrorUploadStatusUCProvider.get(), deleteStoredActionUCProvider.get(), analyticsProvider.get(), printManagerProvider.get(), chequeHtmlGeneratorProvider.get(), settingsRepositoryProvider.get(), fiscalSettingsRepoProvider.get(), getAdvanceUCProvider.get(), logWriterProvider.get(), advanceChequeDataMapperProvider.get(), saleSettingsRepoProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor. It wraps the providers without
   * calling any of them.
   */
  public static AdvanceDetailsActor_Factory create(
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<HtmlPrintManager> printManagerProvider,
      Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IGetAdvanceUC> getAdvanceUCProvider, Provider<IWriteLogUC> logWriterProvider,
      Provider<AdvanceChequeDataMapper> advanceChequeDataMapperProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    return new AdvanceDetailsActor_Factory(getErrorUploadStatusUCProvider, deleteStoredActionUCProvider, analyticsProvider, printManagerProvider, chequeHtmlGeneratorProvider, settingsRepositoryProvider, fiscalSettingsRepoProvider, getAdvanceUCProvider, logWriterProvider, advanceChequeDataMapperProvider, saleSettingsRepoProvider);
  }

  /**
   * Passes already-resolved dependencies straight to the AdvanceDetailsActor constructor. No
   * checks are made here, so a null argument reaches the constructor unchanged.
   */
  public static AdvanceDetailsActor newInstance(
      IGetErrorUploadStatusUC getErrorUploadStatusUC, IDeleteStoredActionUC deleteStoredActionUC,
      IUniversalAnalytics analytics, HtmlPrintManager printManager,
      IChequeHtmlGenerator chequeHtmlGenerator, ISettingsRepository settingsRepository,
      IFiscalSettingsRepo fiscalSettingsRepo, IGetAdvanceUC getAdvanceUC, IWriteLogUC logWriter,
      AdvanceChequeDataMapper advanceChequeDataMapper, ISaleSettingsRepo saleSettingsRepo) {
    return new AdvanceDetailsActor(getErrorUploadStatusUC, deleteStoredActionUC, analytics, printManager, chequeHtmlGenerator, settingsRepository, fiscalSettingsRepo, getAdvanceUC, logWriter, advanceChequeDataMapper, saleSettingsRepo);
  }
}
