/*
 * Supplies an IKktRegistrationInteractor on demand. get() asks each of the four held providers for
 * a Context, an IKkmDeviceManager, an IAppPreferences and a Gson, then hands them to
 * InteractorModule.Companion.provideKktRegistrationInteractor. The static create and
 * provideKktRegistrationInteractor methods let a caller either build the factory from providers or
 * run the provision step directly with ready instances.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.interactor.IKktRegistrationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvideKktRegistrationInteractorFactory implements Factory<IKktRegistrationInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IAppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public InteractorModule_Companion_ProvideKktRegistrationInteractorFactory(
      Provider<Context> contextProvider, Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider) {
    // The constructor only stores the providers and resolves none of them, so no collaborator is
    // looked up until get() runs.
    this.contextProvider = contextProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IKktRegistrationInteractor get() {
    // Providers are queried left to right on every call, in the same order as the module method's
    // parameters. If one of them throws, the later ones are never consulted and the module method
    // does not run.
    return provideKktRegistrationInteractor(contextProvider.get(), kkmDeviceManagerProvider.get(), appPreferencesProvider.get(), gsonProvider.get());
  }

  public static InteractorModule_Companion_ProvideKktRegistrationInteractorFactory create(
      Provider<Context> contextProvider, Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider) {
    return new InteractorModule_Companion_ProvideKktRegistrationInteractorFactory(contextProvider, kkmDeviceManagerProvider, appPreferencesProvider, gsonProvider);
  }

  public static IKktRegistrationInteractor provideKktRegistrationInteractor(Context context,
      IKkmDeviceManager kkmDeviceManager, IAppPreferences appPreferences, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands a null interactor to its caller.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideKktRegistrationInteractor(context, kkmDeviceManager, appPreferences, gson));
  }
}
