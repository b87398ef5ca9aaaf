/*
 * Builds the login screen presenter from seven dependencies: the login interactor, app
 * preferences, credentials and settings repositories, a Gson instance, universal analytics and the
 * module configuration. get() resolves each provider in order and passes the values to
 * loginActivityPresenter, which delegates to LoginFragmentv2Module.INSTANCE and throws if that
 * returns null. The constructor and create() take the providers in the same order as the
 * parameters of the static method.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.google.gson.Gson;
import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.repository.ICredentialsRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.login.LoginProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so building the factory resolves nothing, and each get()
 * asks every provider again.
 */
public final class LoginFragmentv2Module_LoginActivityPresenterFactory implements Factory<LoginProtocol.LoginPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<IAppPreferences> preferencesProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Gson reaches the presenter only through the module method; this class does not use it itself.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<IUniversalAnalytics> universalAnalyticsProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  /**
   * A null provider is stored as it is and only fails, with a NullPointerException, when get()
   * calls it.
   */
  public LoginFragmentv2Module_LoginActivityPresenterFactory(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<IAppPreferences> preferencesProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.universalAnalyticsProvider = universalAnalyticsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LoginProtocol.LoginPresenter get() {
    // Arguments are evaluated left to right, so an exception from one provider leaves the later
    // ones unrequested.
    return loginActivityPresenter(loginInteractorProvider.get(), preferencesProvider.get(), credentialsRepositoryProvider.get(), settingsRepositoryProvider.get(), gsonProvider.get(), universalAnalyticsProvider.get(), configurationProvider.get());
  }

  public static LoginFragmentv2Module_LoginActivityPresenterFactory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<IAppPreferences> preferencesProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return new LoginFragmentv2Module_LoginActivityPresenterFactory(loginInteractorProvider, preferencesProvider, credentialsRepositoryProvider, settingsRepositoryProvider, gsonProvider, universalAnalyticsProvider, configurationProvider);
  }

  /**
   * Static form that takes resolved values, usable without a factory instance when the
   * dependencies are already at hand.
   */
  public static LoginProtocol.LoginPresenter loginActivityPresenter(LoginInteractor loginInteractor,
      IAppPreferences preferences, ICredentialsRepository credentialsRepository,
      ISettingsRepository settingsRepository, Gson gson, IUniversalAnalytics universalAnalytics,
      ModuleConfiguration configuration) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginFragmentv2Module.INSTANCE.loginActivityPresenter(loginInteractor, preferences, credentialsRepository, settingsRepository, gson, universalAnalytics, configuration));
  }
}
