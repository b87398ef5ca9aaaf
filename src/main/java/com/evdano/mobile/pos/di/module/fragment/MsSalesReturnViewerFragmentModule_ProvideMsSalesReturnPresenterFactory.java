/*
 * Assembles the MsSalesReturnProtocol.IMsSalesReturnPresenter for Dagger from nine dependencies,
 * including the MsSalesReturnViewerParams, a use case for demand refunds and a
 * PositionViewStateMapper. Providers are stored at construction and resolved together inside
 * get(). The instances are then forwarded through provideMsSalesReturnPresenter to the
 * MsSalesReturnViewerFragmentModule singleton, which builds the presenter. The factory holds no
 * presenter, so each get() returns whatever the module produces on a fresh call.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.usecase.demand.IGetDemandRefundUC;
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC;
import com.evdano.mobile.pos.view.cheque.adapters.PositionViewStateMapper;
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnProtocol;
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * As a Factory, this class is also a Provider of the presenter, so a caller can defer building the
 * presenter until get() is called.
 */
public final class MsSalesReturnViewerFragmentModule_ProvideMsSalesReturnPresenterFactory implements Factory<MsSalesReturnProtocol.IMsSalesReturnPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<MsSalesReturnViewerParams> paramsProvider;

  private final Provider<IGetDemandRefundUC> getDemandRefundUCProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  private final Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<PositionViewStateMapper> positionViewStateMapperProvider;

  private final Provider<IWriteLogUC> logWriterProvider;

  /**
   * The constructor only keeps the nine providers and calls none of them, so constructing the
   * factory triggers no dependency creation.
   */
  public MsSalesReturnViewerFragmentModule_ProvideMsSalesReturnPresenterFactory(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<MsSalesReturnViewerParams> paramsProvider,
      Provider<IGetDemandRefundUC> getDemandRefundUCProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<PositionViewStateMapper> positionViewStateMapperProvider,
      Provider<IWriteLogUC> logWriterProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.paramsProvider = paramsProvider;
    this.getDemandRefundUCProvider = getDemandRefundUCProvider;
    this.resourcesProvider = resourcesProvider;
    this.getErrorUploadStatusUCProvider = getErrorUploadStatusUCProvider;
    this.deleteStoredActionUCProvider = deleteStoredActionUCProvider;
    this.analyticsProvider = analyticsProvider;
    this.positionViewStateMapperProvider = positionViewStateMapperProvider;
    this.logWriterProvider = logWriterProvider;
  }

  /**
   * Each call resolves all nine providers again and calls the module again, so two calls give two
   * presenters unless the module or the providers return shared objects.
   */
  @Override
  public MsSalesReturnProtocol.IMsSalesReturnPresenter get() {
    // The arguments are evaluated left to right, starting with loginInteractorProvider and ending
    // with logWriterProvider. An exception from any provider stops the remaining lookups. The
    // order must match the parameter list of provideMsSalesReturnPresenter.
    return provideMsSalesReturnPresenter(loginInteractorProvider.get(), paramsProvider.get(), getDemandRefundUCProvider.get(), resourcesProvider.get(), getErrorUploadStatusUCProvider.get(), deleteStoredActionUCProvider.get(), analyticsProvider.get(), positionViewStateMapperProvider.get(), logWriterProvider.get());
  }

  /**
   * The static entry point stores exactly what the constructor stores, with the parameters in the
   * same order and no validation.
   */
  public static MsSalesReturnViewerFragmentModule_ProvideMsSalesReturnPresenterFactory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<MsSalesReturnViewerParams> paramsProvider,
      Provider<IGetDemandRefundUC> getDemandRefundUCProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<PositionViewStateMapper> positionViewStateMapperProvider,
      Provider<IWriteLogUC> logWriterProvider) {
    return new MsSalesReturnViewerFragmentModule_ProvideMsSalesReturnPresenterFactory(loginInteractorProvider, paramsProvider, getDemandRefundUCProvider, resourcesProvider, getErrorUploadStatusUCProvider, deleteStoredActionUCProvider, analyticsProvider, positionViewStateMapperProvider, logWriterProvider);
  }

  /**
   * This lets a caller pass ready instances directly instead of providers. The module method
   * receives them unchanged and in the same order, and a null result triggers NullPointerException
   * from checkNotNullFromProvides.
   */
  public static MsSalesReturnProtocol.IMsSalesReturnPresenter provideMsSalesReturnPresenter(
      LoginInteractor loginInteractor, MsSalesReturnViewerParams params,
      IGetDemandRefundUC getDemandRefundUC, IPojoResourceDelegate resources,
      IGetErrorUploadStatusUC getErrorUploadStatusUC, IDeleteStoredActionUC deleteStoredActionUC,
      IUniversalAnalytics analytics, PositionViewStateMapper positionViewStateMapper,
      IWriteLogUC logWriter) {
    return Preconditions.checkNotNullFromProvides(MsSalesReturnViewerFragmentModule.INSTANCE.provideMsSalesReturnPresenter(loginInteractor, params, getDemandRefundUC, resources, getErrorUploadStatusUC, deleteStoredActionUC, analytics, positionViewStateMapper, logWriter));
  }
}
