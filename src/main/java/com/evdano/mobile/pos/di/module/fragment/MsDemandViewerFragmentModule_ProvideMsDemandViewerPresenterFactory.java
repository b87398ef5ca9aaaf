/*
 * Builds the MsDemandViewProtocol.MsDemandViewerPresenter for Dagger from fifteen inputs, each
 * held as its own Provider. The constructor or create() only stores the providers. get() then
 * resolves all fifteen and hands the instances to provideMsDemandViewerPresenter, which delegates
 * to the MsDemandViewerFragmentModule singleton and enforces a non-null result. No instance is
 * kept between calls, so whether the presenter or any of its inputs is shared depends on how the
 * supplied providers behave, not on this class.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator;
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.mappers.DemandChequeDataMapper;
import com.evdano.mobile.pos.usecase.demand.IDemandRefundAvailabilityUC;
import com.evdano.mobile.pos.usecase.demand.IGetDemandUC;
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.Args;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewProtocol;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.mappers.MsDemandPositionVMMapper;
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory extends Provider, so this object can be handed anywhere a Provider of the presenter is
 * expected, and each get() produces a presenter through the module.
 */
public final class MsDemandViewerFragmentModule_ProvideMsDemandViewerPresenterFactory implements Factory<MsDemandViewProtocol.MsDemandViewerPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  /**
   * This is the same Args type that MsDemandViewerFragmentModule_CoordinatorFactory consumes;
   * whether the presenter and the coordinator see one Args instance depends on the provider passed
   * in for each.
   */
  private final Provider<Args> argsProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<IGetDemandUC> getDemandUCProvider;

  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  private final Provider<HtmlPrintManager> printManagerProvider;

  private final Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider;

  private final Provider<IDemandRefundAvailabilityUC> demandRefundAvailabilityUCProvider;

  private final Provider<IGetRegionalTogglesUC> getRegionalTogglesProvider;

  private final Provider<MsDemandPositionVMMapper> msDemandPositionVMMapperProvider;

  private final Provider<IWriteLogUC> logWriterProvider;

  private final Provider<DemandChequeDataMapper> demandChequeDataMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory has no
   * side effects; the inputs are first touched inside get().
   */
  public MsDemandViewerFragmentModule_ProvideMsDemandViewerPresenterFactory(
      Provider<LoginInteractor> loginInteractorProvider, Provider<Args> argsProvider,
      Provider<IPojoResourceDelegate> resourcesProvider, Provider<IGetDemandUC> getDemandUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<HtmlPrintManager> printManagerProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider,
      Provider<IDemandRefundAvailabilityUC> demandRefundAvailabilityUCProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesProvider,
      Provider<MsDemandPositionVMMapper> msDemandPositionVMMapperProvider,
      Provider<IWriteLogUC> logWriterProvider,
      Provider<DemandChequeDataMapper> demandChequeDataMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.argsProvider = argsProvider;
    this.resourcesProvider = resourcesProvider;
    this.getDemandUCProvider = getDemandUCProvider;
    this.getErrorUploadStatusUCProvider = getErrorUploadStatusUCProvider;
    this.printManagerProvider = printManagerProvider;
    this.deleteStoredActionUCProvider = deleteStoredActionUCProvider;
    this.analyticsProvider = analyticsProvider;
    this.chequeHtmlGeneratorProvider = chequeHtmlGeneratorProvider;
    this.demandRefundAvailabilityUCProvider = demandRefundAvailabilityUCProvider;
    this.getRegionalTogglesProvider = getRegionalTogglesProvider;
    this.msDemandPositionVMMapperProvider = msDemandPositionVMMapperProvider;
    this.logWriterProvider = logWriterProvider;
    this.demandChequeDataMapperProvider = demandChequeDataMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
  }

  /**
   * Every call repeats the whole resolution, so fifteen provider lookups and one module call
   * happen per presenter requested.
   */
  @Override
  public MsDemandViewProtocol.MsDemandViewerPresenter get() {
    // Arguments are evaluated left to right, from loginInteractorProvider to getApiUrlUCProvider.
    // If any provider throws, the remaining providers are not called and no presenter is built.
    // The argument order must stay aligned with the parameter list of
    // provideMsDemandViewerPresenter.
    return provideMsDemandViewerPresenter(loginInteractorProvider.get(), argsProvider.get(), resourcesProvider.get(), getDemandUCProvider.get(), getErrorUploadStatusUCProvider.get(), printManagerProvider.get(), deleteStoredActionUCProvider.get(), analyticsProvider.get(), chequeHtmlGeneratorProvider.get(), demandRefundAvailabilityUCProvider.get(), getRegionalTogglesProvider.get(), msDemandPositionVMMapperProvider.get(), logWriterProvider.get(), demandChequeDataMapperProvider.get(), getApiUrlUCProvider.get());
  }

  /**
   * This static counterpart of the constructor adds no checks of its own; its fifteen parameters
   * are passed on in the same order to the constructor.
   */
  public static MsDemandViewerFragmentModule_ProvideMsDemandViewerPresenterFactory create(
      Provider<LoginInteractor> loginInteractorProvider, Provider<Args> argsProvider,
      Provider<IPojoResourceDelegate> resourcesProvider, Provider<IGetDemandUC> getDemandUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<HtmlPrintManager> printManagerProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider,
      Provider<IDemandRefundAvailabilityUC> demandRefundAvailabilityUCProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesProvider,
      Provider<MsDemandPositionVMMapper> msDemandPositionVMMapperProvider,
      Provider<IWriteLogUC> logWriterProvider,
      Provider<DemandChequeDataMapper> demandChequeDataMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    return new MsDemandViewerFragmentModule_ProvideMsDemandViewerPresenterFactory(loginInteractorProvider, argsProvider, resourcesProvider, getDemandUCProvider, getErrorUploadStatusUCProvider, printManagerProvider, deleteStoredActionUCProvider, analyticsProvider, chequeHtmlGeneratorProvider, demandRefundAvailabilityUCProvider, getRegionalTogglesProvider, msDemandPositionVMMapperProvider, logWriterProvider, demandChequeDataMapperProvider, getApiUrlUCProvider);
  }

  /**
   * This lets a caller that already holds all fifteen objects build the presenter without any
   * providers. The arguments go to the module method unchanged and in the same order. A null
   * return from the module makes checkNotNullFromProvides throw NullPointerException instead of
   * returning null.
   */
  public static MsDemandViewProtocol.MsDemandViewerPresenter provideMsDemandViewerPresenter(
      LoginInteractor loginInteractor, Args args, IPojoResourceDelegate resources,
      IGetDemandUC getDemandUC, IGetErrorUploadStatusUC getErrorUploadStatusUC,
      HtmlPrintManager printManager, IDeleteStoredActionUC deleteStoredActionUC,
      IUniversalAnalytics analytics, IChequeHtmlGenerator chequeHtmlGenerator,
      IDemandRefundAvailabilityUC demandRefundAvailabilityUC,
      IGetRegionalTogglesUC getRegionalToggles, MsDemandPositionVMMapper msDemandPositionVMMapper,
      IWriteLogUC logWriter, DemandChequeDataMapper demandChequeDataMapper,
      IGetApiUrlUC getApiUrlUC) {
    return Preconditions.checkNotNullFromProvides(MsDemandViewerFragmentModule.INSTANCE.provideMsDemandViewerPresenter(loginInteractor, args, resources, getDemandUC, getErrorUploadStatusUC, printManager, deleteStoredActionUC, analytics, chequeHtmlGenerator, demandRefundAvailabilityUC, getRegionalToggles, msDemandPositionVMMapper, logWriter, demandChequeDataMapper, getApiUrlUC));
  }
}
