/*
 * Builds a GetLegalInformationUC around one ILegalInformationSettingsRepository. get() resolves
 * the repository from its provider on every call and passes it to newInstance, so each call yields
 * a new use case.
 */
package com.evdano.mobile.settings.domain;

import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLegalInformationUC_Factory implements Factory<GetLegalInformationUC> {
  private final Provider<ILegalInformationSettingsRepository> repoProvider;

  public GetLegalInformationUC_Factory(Provider<ILegalInformationSettingsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetLegalInformationUC get() {
    return newInstance(repoProvider.get());
  }

  public static GetLegalInformationUC_Factory create(
      Provider<ILegalInformationSettingsRepository> repoProvider) {
    return new GetLegalInformationUC_Factory(repoProvider);
  }

  /**
   * Direct construction path that skips the provider, and no null check is made on repo here.
   */
  public static GetLegalInformationUC newInstance(ILegalInformationSettingsRepository repo) {
    return new GetLegalInformationUC(repo);
  }
}
