/*
 * Supplies a RegistrationPresenterInterface. get() resolves the interactor, analytics, Context and
 * ModuleConfiguration providers in that order and passes them, with the stored module, to the
 * static registrationPresenter method. That method calls registrationPresenter on the module and
 * rejects a null result. The constructor and create() only record their arguments, so no
 * dependency is resolved before get().
 */
package com.evdano.mobile.pos.di.module.fragment;

import android.content.Context;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.interactor.IRegistrationInteractor;
import com.evdano.mobile.pos.view.registration.RegistrationPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RegistrationFragmentModule_RegistrationPresenterFactory implements Factory<RegistrationPresenterInterface> {
  /**
   * The module is kept as a plain reference and called directly. A null module here would only
   * fail at the first get(), with a NullPointerException, after all four providers had already
   * been queried.
   */
  private final RegistrationFragmentModule module;

  private final Provider<IRegistrationInteractor> registrationInteractorProvider;

  private final Provider<IUniversalAnalytics> universalAnalyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  public RegistrationFragmentModule_RegistrationPresenterFactory(
      RegistrationFragmentModule module,
      Provider<IRegistrationInteractor> registrationInteractorProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<Context> contextProvider, Provider<ModuleConfiguration> configurationProvider) {  
    this.module = module;
    this.registrationInteractorProvider = registrationInteractorProvider;
    this.universalAnalyticsProvider = universalAnalyticsProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RegistrationPresenterInterface get() {  
    // Each call resolves every provider again, so whether two presenters share a Context or a
    // configuration depends on how those providers are bound, not on this class.
    return registrationPresenter(module, registrationInteractorProvider.get(), universalAnalyticsProvider.get(), contextProvider.get(), configurationProvider.get());
  }

  public static RegistrationFragmentModule_RegistrationPresenterFactory create(
      RegistrationFragmentModule module,
      Provider<IRegistrationInteractor> registrationInteractorProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<Context> contextProvider, Provider<ModuleConfiguration> configurationProvider) {  
    return new RegistrationFragmentModule_RegistrationPresenterFactory(module, registrationInteractorProvider, universalAnalyticsProvider, contextProvider, configurationProvider);
  }

  /** Proxies {@link RegistrationFragmentModule#registrationPresenter(IRegistrationInteractor, IUniversalAnalytics, Context, ModuleConfiguration)}. */
  public static RegistrationPresenterInterface registrationPresenter(
      RegistrationFragmentModule instance, IRegistrationInteractor registrationInteractor,
      IUniversalAnalytics universalAnalytics, Context context,
      ModuleConfiguration configuration) {
    // The null check turns a null from the module into a NullPointerException at this point,
    // rather than a later failure in the code that asked for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.registrationPresenter(registrationInteractor, universalAnalytics, context, configuration));
  }
}
