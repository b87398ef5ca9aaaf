/*
 * Fills the six injected fields of ReauthDialogFragment from providers held by this injector.
 * create or the constructor stores one provider per field. injectMembers then asks each provider
 * for a value with get and writes it through the matching static inject method, in this order:
 * interactor, settings repository, Gson, configuration, local settings, relogin API. The static
 * methods each write one field and can be called alone; they can do so because the fragment's
 * injected fields are package-private and this class is in the same package.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities;

import com.google.gson.Gson;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.login.IReloginApiInner;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReauthDialogFragment_MembersInjector implements MembersInjector<ReauthDialogFragment> {
  private final Provider<LoginInteractor> mInteractorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  private final Provider<IReloginApiInner> reloginApiProvider;

  /**
   * The providers are kept here but not called; values are taken only when injectMembers runs, so
   * each provider is asked once per injected instance.
   */
  public ReauthDialogFragment_MembersInjector(
      Provider<LoginInteractor> mInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<ModuleConfiguration> configurationProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IReloginApiInner> reloginApiProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.configurationProvider = configurationProvider;
    this.localSettingsRepoProvider = localSettingsRepoProvider;
    this.reloginApiProvider = reloginApiProvider;
  }

  /**
   * Does the same as the constructor but returns the result as the MembersInjector interface.
   */
  public static MembersInjector<ReauthDialogFragment> create(
      Provider<LoginInteractor> mInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<ModuleConfiguration> configurationProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IReloginApiInner> reloginApiProvider) {
    return new ReauthDialogFragment_MembersInjector(mInteractorProvider, settingsRepositoryProvider, gsonProvider, configurationProvider, localSettingsRepoProvider, reloginApiProvider);
  }

  @Override
  public void injectMembers(ReauthDialogFragment instance) {
    // Each field gets its own get call, so whether two fragments share a value depends on how each
    // provider is scoped.
    injectMInteractor(instance, mInteractorProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectLocalSettingsRepo(instance, localSettingsRepoProvider.get());
    injectReloginApi(instance, reloginApiProvider.get());
  }

  public static void injectMInteractor(ReauthDialogFragment instance,
      LoginInteractor mInteractor) {
    // A plain field write with no null check; for mInteractor, the fragment's own null guard in
    // tryLogin then skips the request.
    instance.mInteractor = mInteractor;
  }

  public static void injectSettingsRepository(ReauthDialogFragment instance,
      ISettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectGson(ReauthDialogFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectConfiguration(ReauthDialogFragment instance,
      ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocalSettingsRepo(ReauthDialogFragment instance,
      ILocalSettingsRepo localSettingsRepo) {
    instance.localSettingsRepo = localSettingsRepo;
  }

  public static void injectReloginApi(ReauthDialogFragment instance,
      IReloginApiInner reloginApi) {
    instance.reloginApi = reloginApi;
  }
}
