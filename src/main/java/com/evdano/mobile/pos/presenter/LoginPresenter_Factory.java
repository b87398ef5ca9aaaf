/*
 * Builds LoginPresenter for the dependency graph from eight providers, one per constructor
 * argument. get() asks every provider for a value at call time and hands them to newInstance in
 * the presenter's constructor order, so each call creates a new presenter. create() only wraps the
 * providers in a new factory, and newInstance is the direct path for callers that already hold the
 * dependencies.
 */
package com.evdano.mobile.pos.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each field is the provider for one LoginPresenter constructor argument. They are resolved only
 * in get(), never at construction, so a provider can hand out a different object for each
 * presenter.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<IAppPreferences> preferencesProvider;

  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IUniversalAnalytics> universalAnalyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public LoginPresenter_Factory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<IAppPreferences> preferencesProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider, Provider<Context> contextProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.localSettingsRepoProvider = localSettingsRepoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.universalAnalyticsProvider = universalAnalyticsProvider;
    this.contextProvider = contextProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public LoginPresenter get() {
    // Argument order must match newInstance and the LoginPresenter constructor exactly. Swapping
    // two providers of compatible type, such as the two settings stores, would still compile but
    // inject the wrong object.
    return newInstance(loginInteractorProvider.get(), preferencesProvider.get(), localSettingsRepoProvider.get(), settingsRepositoryProvider.get(), gsonProvider.get(), universalAnalyticsProvider.get(), contextProvider.get(), writeLogUCProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginInteractor> loginInteractorProvider,
      Provider<IAppPreferences> preferencesProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider, Provider<Context> contextProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    // Returns a new factory on every call. Unlike the dependency-free factories, nothing here is
    // shared through a holder, because each instance keeps its own providers.
    return new LoginPresenter_Factory(loginInteractorProvider, preferencesProvider, localSettingsRepoProvider, settingsRepositoryProvider, gsonProvider, universalAnalyticsProvider, contextProvider, writeLogUCProvider);
  }

  public static LoginPresenter newInstance(LoginInteractor loginInteractor,
      IAppPreferences localPreferences, ILocalSettingsRepo localSettingsRepo,
      ISettingsRepository settingsRepository, Gson gson,
      IUniversalAnalytics universalAnalytics, Context context, IWriteLogUC writeLogUC) {
    // Single place where the presenter is constructed; get() routes through it, so a change to the
    // constructor's parameters only needs updating here and in get().
    return new LoginPresenter(loginInteractor, localPreferences, localSettingsRepo, settingsRepository, gson, universalAnalytics, context, writeLogUC);
  }
}
