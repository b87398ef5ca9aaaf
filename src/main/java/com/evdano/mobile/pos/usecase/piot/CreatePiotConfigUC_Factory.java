/*
 * Builds CreatePiotConfigUC from three Dagger providers: a marking settings use case, an
 * organisation settings repository and a coroutine dispatcher. The factory holds only the
 * providers, so it can be created before any of those bindings are resolved. Each get() call asks
 * all three providers, left to right, and passes the results to newInstance. newInstance maps them
 * onto the use case constructor, so every call yields a new CreatePiotConfigUC.
 */
package com.evdano.mobile.pos.usecase.piot;

import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreatePiotConfigUC_Factory implements Factory<CreatePiotConfigUC> {
  private final Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreatePiotConfigUC_Factory(Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getMarkingSettingsUCProvider = getMarkingSettingsUCProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreatePiotConfigUC get() {
    return newInstance(getMarkingSettingsUCProvider.get(), organisationSettingsRepoProvider.get(), dispatcherProvider.get());
  }

  public static CreatePiotConfigUC_Factory create(
      Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreatePiotConfigUC_Factory(getMarkingSettingsUCProvider, organisationSettingsRepoProvider, dispatcherProvider);
  }

  /**
   * The parameter getMarkingSettingsUseCase receives the value from getMarkingSettingsUCProvider.
   * The names differ, but the positions match the constructor.
   */
  public static CreatePiotConfigUC newInstance(IGetMarkingSettingsUC getMarkingSettingsUseCase,
      IOrganisationSettingsRepo organisationSettingsRepo, CoroutineDispatcher dispatcher) {
    return new CreatePiotConfigUC(getMarkingSettingsUseCase, organisationSettingsRepo, dispatcher);
  }
}
