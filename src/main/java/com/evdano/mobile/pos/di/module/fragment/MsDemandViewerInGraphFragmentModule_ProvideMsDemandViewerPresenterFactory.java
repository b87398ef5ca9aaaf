/*
 * Builds the demand-viewer presenter by taking one value from each of nine providers and passing
 * them, in a fixed order, to the presenter method on the MsDemandViewerInGraphFragmentModule
 * singleton. create only stores the providers, and nothing is resolved until get runs. Each get
 * call asks every provider again and calls the module method again, so whether callers share a
 * presenter depends on those providers and the module, not on this class. The static
 * provideMsDemandViewerPresenter lets a caller skip the providers and pass ready values, and it
 * still rejects a null result.
 */
package com.evdano.mobile.pos.di.module.fragment;

import android.content.Context;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.SyncManagerImpl;
import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.Args;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsDemandViewerInGraphFragmentModule_ProvideMsDemandViewerPresenterFactory implements Factory<MsDemandViewProtocol.MsDemandViewerPresenter> {
  /**
   * Each provider field is set once in the constructor and never reassigned. Their order matches
   * the parameter order of the module method, and get relies on that order when it forwards
   * values.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<Args> argsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IMsOperationsInteractor> operationsInteractorProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<SyncManagerImpl> syncManagerProvider;

  private final Provider<HtmlPrintManager> printManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory does not touch
   * any dependency. A provider that fails only fails later, inside get.
   */
  public MsDemandViewerInGraphFragmentModule_ProvideMsDemandViewerPresenterFactory(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<Args> argsProvider,
      Provider<Context> contextProvider,
      Provider<IMsOperationsInteractor> operationsInteractorProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<SyncManagerImpl> syncManagerProvider,
      Provider<HtmlPrintManager> printManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.argsProvider = argsProvider;
    this.contextProvider = contextProvider;
    this.operationsInteractorProvider = operationsInteractorProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.printManagerProvider = printManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MsDemandViewProtocol.MsDemandViewerPresenter get() {
    // The providers are called left to right, login interactor first and configuration last, on
    // every call. If one provider throws, the ones after it are never asked and no presenter is
    // built.
    return
        provideMsDemandViewerPresenter(
            loginInteractorProvider.get(),
            argsProvider.get(),
            contextProvider.get(),
            operationsInteractorProvider.get(),
            hostHolderProvider.get(),
            syncManagerProvider.get(),
            printManagerProvider.get(),
            settingsRepositoryProvider.get(),
            configurationProvider.get());
  }

  /**
   * Same as the constructor. It exists so callers can build the factory through a static method
   * with the providers in the same order.
   */
  public static MsDemandViewerInGraphFragmentModule_ProvideMsDemandViewerPresenterFactory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<Args> argsProvider,
      Provider<Context> contextProvider,
      Provider<IMsOperationsInteractor> operationsInteractorProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<SyncManagerImpl> syncManagerProvider,
      Provider<HtmlPrintManager> printManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return
        new MsDemandViewerInGraphFragmentModule_ProvideMsDemandViewerPresenterFactory(
            loginInteractorProvider,
            argsProvider,
            contextProvider,
            operationsInteractorProvider,
            hostHolderProvider,
            syncManagerProvider,
            printManagerProvider,
            settingsRepositoryProvider,
            configurationProvider);
  }

  public static MsDemandViewProtocol.MsDemandViewerPresenter provideMsDemandViewerPresenter(
      LoginInteractor loginInteractor,
      Args args,
      Context context,
      IMsOperationsInteractor operationsInteractor,
      IHostHolder hostHolder,
      SyncManagerImpl syncManager,
      HtmlPrintManager printManager,
      ISettingsRepository settingsRepository,
      ModuleConfiguration configuration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the view. A non-null result is returned unchanged.
    return
        Preconditions.checkNotNullFromProvides(
            MsDemandViewerInGraphFragmentModule.INSTANCE
                .provideMsDemandViewerPresenter(
                    loginInteractor,
                    args,
                    context,
                    operationsInteractor,
                    hostHolder,
                    syncManager,
                    printManager,
                    settingsRepository,
                    configuration));
  }
}
