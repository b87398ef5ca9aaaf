/*
 * Builds PiotInitMsUC from an IPiotProvider, an organisation settings repository and a coroutine
 * dispatcher, each wrapped in a Dagger provider. The constructor and create only keep the three
 * providers. Every get() call resolves them in field order and forwards the values to newInstance,
 * which calls the PiotInitMsUC constructor in that same order.
 */
package com.evdano.mobile.pos.usecase.piot;

import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PiotInitMsUC_Factory implements Factory<PiotInitMsUC> {
  /**
   * Supplies the IPiotProvider passed first to the use case constructor.
   */
  private final Provider<IPiotProvider> providerProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PiotInitMsUC_Factory(Provider<IPiotProvider> providerProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.providerProvider = providerProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PiotInitMsUC get() {
    return newInstance(providerProvider.get(), organisationSettingsRepoProvider.get(), ioDispatcherProvider.get());
  }

  public static PiotInitMsUC_Factory create(Provider<IPiotProvider> providerProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PiotInitMsUC_Factory(providerProvider, organisationSettingsRepoProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already has resolved dependencies skip the providers.
   */
  public static PiotInitMsUC newInstance(IPiotProvider provider,
      IOrganisationSettingsRepo organisationSettingsRepo, CoroutineDispatcher ioDispatcher) {
    return new PiotInitMsUC(provider, organisationSettingsRepo, ioDispatcher);
  }
}
