/*
 * Assembles the cash in/out viewer presenter from eight dependencies: the login interactor, the
 * viewer params, the cash operation, error upload status and stored-action deletion use cases, a
 * resource delegate, analytics and a log writer. get pulls each one from its provider and passes
 * them, in a fixed order, to the module's INSTANCE method, then returns its non-null result.
 * Unlike the neighbouring factories, it takes no fragment directly, so the params value is its
 * only input tied to a particular viewer.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.usecase.cashoperation.IGetCashOperationUC;
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC;
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerParams;
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Stores only providers, so constructing it fetches none of the eight dependencies.
 */
public final class MsCashInOutViewerFragmentModule_ProvideMsCashInOutViewerPresenterFactory implements Factory<MsCashInOutViewerProtocol.MsCashInOutPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  /**
   * Has the same params type that the params factory derives from the viewer fragment. The
   * coordinator factory takes a provider of this type as well.
   */
  private final Provider<MsCashInOutViewerParams> paramsProvider;

  private final Provider<IGetCashOperationUC> getCashOperationUCProvider;

  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  /**
   * The resource delegate is passed through to the module unchanged, together with the other seven
   * dependencies.
   */
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<IWriteLogUC> logWriterProvider;

  public MsCashInOutViewerFragmentModule_ProvideMsCashInOutViewerPresenterFactory(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<MsCashInOutViewerParams> paramsProvider,
      Provider<IGetCashOperationUC> getCashOperationUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider, Provider<IWriteLogUC> logWriterProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.paramsProvider = paramsProvider;
    this.getCashOperationUCProvider = getCashOperationUCProvider;
    this.getErrorUploadStatusUCProvider = getErrorUploadStatusUCProvider;
    this.resourcesProvider = resourcesProvider;
    this.deleteStoredActionUCProvider = deleteStoredActionUCProvider;
    this.analyticsProvider = analyticsProvider;
    this.logWriterProvider = logWriterProvider;
  }

  /**
   * The eight provider reads happen left to right in argument order, ending with analytics and
   * then the log writer. An exception from any provider stops the remaining reads, and no
   * presenter is built.
   */
  @Override
  public MsCashInOutViewerProtocol.MsCashInOutPresenter get() {
    return provideMsCashInOutViewerPresenter(loginInteractorProvider.get(), paramsProvider.get(), getCashOperationUCProvider.get(), getErrorUploadStatusUCProvider.get(), resourcesProvider.get(), deleteStoredActionUCProvider.get(), analyticsProvider.get(), logWriterProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. Every parameter has a distinct type,
   * so passing two of them in swapped order fails to compile rather than wiring the presenter
   * wrongly.
   */
  public static MsCashInOutViewerFragmentModule_ProvideMsCashInOutViewerPresenterFactory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<MsCashInOutViewerParams> paramsProvider,
      Provider<IGetCashOperationUC> getCashOperationUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider, Provider<IWriteLogUC> logWriterProvider) {
    return new MsCashInOutViewerFragmentModule_ProvideMsCashInOutViewerPresenterFactory(loginInteractorProvider, paramsProvider, getCashOperationUCProvider, getErrorUploadStatusUCProvider, resourcesProvider, deleteStoredActionUCProvider, analyticsProvider, logWriterProvider);
  }

  /**
   * Callable without a factory. checkNotNullFromProvides throws NullPointerException if the module
   * returns null, so a null presenter never reaches the caller.
   */
  public static MsCashInOutViewerProtocol.MsCashInOutPresenter provideMsCashInOutViewerPresenter(
      LoginInteractor loginInteractor, MsCashInOutViewerParams params,
      IGetCashOperationUC getCashOperationUC,
      IGetErrorUploadStatusUC getErrorUploadStatusUC, IPojoResourceDelegate resources,
      IDeleteStoredActionUC deleteStoredActionUC, IUniversalAnalytics analytics,
      IWriteLogUC logWriter) {
    return Preconditions.checkNotNullFromProvides(MsCashInOutViewerFragmentModule.INSTANCE.provideMsCashInOutViewerPresenter(loginInteractor, params, getCashOperationUC, getErrorUploadStatusUC, resources, deleteStoredActionUC, analytics, logWriter));
  }
}
