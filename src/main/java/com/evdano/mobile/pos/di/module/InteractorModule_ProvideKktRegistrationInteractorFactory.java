/*
 * Builds an IKktRegistrationInteractor for Dagger from a Context, an IKkmDeviceManager,
 * IAppPreferences and a Gson instance. All four are pulled from providers when get runs and passed
 * to InteractorModule.provideKktRegistrationInteractor. A null from the module ends in a
 * NullPointerException instead of a null injection.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.interactor.IKktRegistrationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideKktRegistrationInteractorFactory implements Factory<IKktRegistrationInteractor> {
  private final InteractorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IAppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the four providers unresolved. The Gson instance used is whatever the provider returns
   * at get time, not at construction.
   */
  public InteractorModule_ProvideKktRegistrationInteractorFactory(
      InteractorModule module, 
      Provider<Context> contextProvider, 
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, 
      Provider<IAppPreferences> appPreferencesProvider, 
      Provider<Gson> gsonProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IKktRegistrationInteractor get() {  
    // Providers resolve left to right, Context first and Gson last. A failure in any one of them
    // stops the module call.
    return provideKktRegistrationInteractor(module, contextProvider.get(), kkmDeviceManagerProvider.get(), appPreferencesProvider.get(), gsonProvider.get());
  }

  public static InteractorModule_ProvideKktRegistrationInteractorFactory create(
      InteractorModule module, 
      Provider<Context> contextProvider, 
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, 
      Provider<IAppPreferences> appPreferencesProvider, 
      Provider<Gson> gsonProvider) {  
    return new InteractorModule_ProvideKktRegistrationInteractorFactory(module, contextProvider, kkmDeviceManagerProvider, appPreferencesProvider, gsonProvider);
  }

  /**
   * Static path for callers already holding the four instances. It forwards them in the same
   * order.
   */
  public static IKktRegistrationInteractor provideKktRegistrationInteractor(
      InteractorModule instance, 
      Context context, 
      IKkmDeviceManager kkmDeviceManager, 
      IAppPreferences appPreferences, 
      Gson gson) {  
    return Preconditions.checkNotNullFromProvides(
        instance.provideKktRegistrationInteractor(context, kkmDeviceManager, appPreferences, gson));
  }
}
