/*
 * Supplies IRegistrationInteractor from three dependencies: a RemoteApiManager, an
 * InstallReferrerClient and an ISetCurrentRegionUC. get() resolves the three providers in that
 * order and passes the values through provideRegistrationInteractor to
 * InteractorModule.Companion_2, which must not return null.
 */
package com.evdano.mobile.pos.di.module;

import com.android.installreferrer.api.InstallReferrerClient;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.IRegistrationInteractor;
import com.evdano.mobile.region.uc.ISetCurrentRegionUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvideRegistrationInteractorFactory implements Factory<IRegistrationInteractor> {
  private final Provider<RemoteApiManager> managerProvider;

  /**
   * Provides the InstallReferrerClient, which the static method receives under the shorter name
   * client.
   */
  private final Provider<InstallReferrerClient> installRefererClientProvider;

  private final Provider<ISetCurrentRegionUC> setCurrentRegionUCProvider;

  public InteractorModule_Companion_ProvideRegistrationInteractorFactory(
      Provider<RemoteApiManager> managerProvider,
      Provider<InstallReferrerClient> installRefererClientProvider,
      Provider<ISetCurrentRegionUC> setCurrentRegionUCProvider) {
    this.managerProvider = managerProvider;
    this.installRefererClientProvider = installRefererClientProvider;
    this.setCurrentRegionUCProvider = setCurrentRegionUCProvider;
  }

  @Override
  public IRegistrationInteractor get() {
    // The three providers are called left to right on every call. If one throws, the later ones
    // are skipped and nothing is built.
    return provideRegistrationInteractor(managerProvider.get(), installRefererClientProvider.get(), setCurrentRegionUCProvider.get());
  }

  public static InteractorModule_Companion_ProvideRegistrationInteractorFactory create(
      Provider<RemoteApiManager> managerProvider,
      Provider<InstallReferrerClient> installRefererClientProvider,
      Provider<ISetCurrentRegionUC> setCurrentRegionUCProvider) {
    return new InteractorModule_Companion_ProvideRegistrationInteractorFactory(managerProvider, installRefererClientProvider, setCurrentRegionUCProvider);
  }

  /**
   * Callable with resolved instances. Its parameters manager, client and uc map in order to the
   * three stored providers.
   */
  public static IRegistrationInteractor provideRegistrationInteractor(RemoteApiManager manager,
      InstallReferrerClient client, ISetCurrentRegionUC uc) {
    // Converts a null from the module method into a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion_2.provideRegistrationInteractor(manager, client, uc));
  }
}
