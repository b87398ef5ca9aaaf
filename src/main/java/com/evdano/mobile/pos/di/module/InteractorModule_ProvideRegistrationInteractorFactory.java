/*
 * Provides an IRegistrationInteractor for Dagger by passing a RemoteApiManager and an
 * InstallReferrerClient to InteractorModule.provideRegistrationInteractor. get resolves both
 * providers and delegates to the static provideRegistrationInteractor, which rejects a null
 * result.
 */
package com.evdano.mobile.pos.di.module;

import com.android.installreferrer.api.InstallReferrerClient;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.IRegistrationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideRegistrationInteractorFactory implements Factory<IRegistrationInteractor> {
  private final InteractorModule module;

  private final Provider<RemoteApiManager> managerProvider;

  private final Provider<InstallReferrerClient> installRefererClientProvider;

  public InteractorModule_ProvideRegistrationInteractorFactory(InteractorModule module,
      Provider<RemoteApiManager> managerProvider,
      Provider<InstallReferrerClient> installRefererClientProvider) {
    // The module and both providers are stored unchecked; nothing is resolved until get.
    this.module = module;
    this.managerProvider = managerProvider;
    this.installRefererClientProvider = installRefererClientProvider;
  }

  @Override
  public IRegistrationInteractor get() {
    // managerProvider is resolved before installRefererClientProvider on every call, and no result
    // is cached between calls.
    return provideRegistrationInteractor(module, managerProvider.get(), installRefererClientProvider.get());
  }

  public static InteractorModule_ProvideRegistrationInteractorFactory create(
      InteractorModule module, Provider<RemoteApiManager> managerProvider,
      Provider<InstallReferrerClient> installRefererClientProvider) {
    return new InteractorModule_ProvideRegistrationInteractorFactory(module, managerProvider, installRefererClientProvider);
  }

  public static IRegistrationInteractor provideRegistrationInteractor(InteractorModule module,
      RemoteApiManager remoteApiManager, InstallReferrerClient installReferrerClient) {
    // A null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationInteractor(remoteApiManager, installReferrerClient));
  }
}
