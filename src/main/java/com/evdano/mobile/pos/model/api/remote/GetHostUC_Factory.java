/*
 * Supplies GetHostUC to Dagger from a single ILocalSettingsRepo provider. create stores the
 * provider, and get resolves it again on every call and passes the result to newInstance. Each
 * call therefore yields a separate GetHostUC whose repository is whatever the provider returns.
 */
package com.evdano.mobile.pos.model.api.remote;

import com.evdano.mobile.localsettings.ILocalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHostUC_Factory implements Factory<GetHostUC> {
  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  public GetHostUC_Factory(Provider<ILocalSettingsRepo> localSettingsRepoProvider) {
    this.localSettingsRepoProvider = localSettingsRepoProvider;
  }

  @Override
  public GetHostUC get() {
    return newInstance(localSettingsRepoProvider.get());
  }

  public static GetHostUC_Factory create(Provider<ILocalSettingsRepo> localSettingsRepoProvider) {
    return new GetHostUC_Factory(localSettingsRepoProvider);
  }

  public static GetHostUC newInstance(ILocalSettingsRepo localSettingsRepo) {
    return new GetHostUC(localSettingsRepo);
  }
}
