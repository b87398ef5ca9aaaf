/*
 * Supplies OpenShiftIfClosedUC to Dagger from a shift repository and a fiscal settings repository.
 * get() asks both providers for a value each time and hands them to newInstance(), which calls the
 * constructor with the arguments in that same order; create() only wraps the two providers in a
 * factory.
 */
package com.evdano.mobile.pos.usecase.shift.openshiftifclosed;

import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenShiftIfClosedUC_Factory implements Factory<OpenShiftIfClosedUC> {
  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  public OpenShiftIfClosedUC_Factory(Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  @Override
  public OpenShiftIfClosedUC get() {
    // Nothing is cached here, so each call to get() yields a fresh use case instance.
    return newInstance(shiftRepositoryProvider.get(), fiscalSettingsRepoProvider.get());
  }

  public static OpenShiftIfClosedUC_Factory create(
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    return new OpenShiftIfClosedUC_Factory(shiftRepositoryProvider, fiscalSettingsRepoProvider);
  }

  public static OpenShiftIfClosedUC newInstance(IShiftRepository shiftRepository,
      IFiscalSettingsRepo fiscalSettingsRepo) {
    return new OpenShiftIfClosedUC(shiftRepository, fiscalSettingsRepo);
  }
}
