/*
 * Builds the help-screen presenter from six dependencies. The constructor stores each provider
 * unchanged, and get() resolves all six at call time. It passes them to the static presenter
 * method, which delegates to HelpFragmentModule.INSTANCE.presenter and rejects a null result. With
 * create the component can wrap providers in this factory, and with presenter it can build a
 * presenter from values it has already resolved.
 */
package com.evdano.mobile.pos.di.module.fragment;

import android.content.Context;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.interactor.IMsLogInteractor;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.usecase.helpdesk.IIsHelpDeskAvailableUC;
import com.evdano.mobile.pos.view.help.HelpFragmentProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HelpFragmentModule_PresenterFactory implements Factory<HelpFragmentProtocol.HelpFragmentPresenter> {
  /**
   * Providers are stored instead of instances, so no dependency is resolved until get() runs. How
   * each provider was bound decides whether it returns a shared or a fresh object.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IMsLogInteractor> msLogInteractorProvider;

  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  private final Provider<IIsHelpDeskAvailableUC> isHelpDeskAvailableUCProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public HelpFragmentModule_PresenterFactory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<Context> contextProvider, Provider<IMsLogInteractor> msLogInteractorProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<IIsHelpDeskAvailableUC> isHelpDeskAvailableUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.contextProvider = contextProvider;
    this.msLogInteractorProvider = msLogInteractorProvider;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
    this.isHelpDeskAvailableUCProvider = isHelpDeskAvailableUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public HelpFragmentProtocol.HelpFragmentPresenter get() {
    // Arguments are resolved in constructor order: login interactor, context, log interactor,
    // acquiring device manager, help-desk availability use case, then module configuration. If a
    // provider throws, the build stops before the presenter method is reached.
    return presenter(loginInteractorProvider.get(), contextProvider.get(), msLogInteractorProvider.get(), acquiringDeviceManagerProvider.get(), isHelpDeskAvailableUCProvider.get(), moduleConfigurationProvider.get());
  }

  public static HelpFragmentModule_PresenterFactory create(
      Provider<LoginInteractor> loginInteractorProvider, Provider<Context> contextProvider,
      Provider<IMsLogInteractor> msLogInteractorProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<IIsHelpDeskAvailableUC> isHelpDeskAvailableUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new HelpFragmentModule_PresenterFactory(loginInteractorProvider, contextProvider, msLogInteractorProvider, acquiringDeviceManagerProvider, isHelpDeskAvailableUCProvider, moduleConfigurationProvider);
  }

  /**
   * Every parameter has a distinct type, so an order that does not match the module method fails
   * to compile instead of passing the wrong values.
   */
  public static HelpFragmentProtocol.HelpFragmentPresenter presenter(LoginInteractor loginInteractor, Context context,
      IMsLogInteractor msLogInteractor, IAcquiringDeviceManager acquiringDeviceManager,
      IIsHelpDeskAvailableUC isHelpDeskAvailableUC, ModuleConfiguration moduleConfiguration) {
    // If the module returns null, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(HelpFragmentModule.INSTANCE.presenter(loginInteractor, context, msLogInteractor, acquiringDeviceManager, isHelpDeskAvailableUC, moduleConfiguration));
  }
}
