/*
 * Builds a ChequePositionsAdapter from the IGlideRepository that its provider yields. It calls the
 * static ChequeFragmentModule.Companion.adapter and rejects a null result with a
 * NullPointerException.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.cheque.adapters.ChequePositionsAdapter;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChequeFragmentModule_Companion_AdapterFactory implements Factory<ChequePositionsAdapter> {
  private final Provider<IGlideRepository> glideRepositoryProvider;

  public ChequeFragmentModule_Companion_AdapterFactory(
      Provider<IGlideRepository> glideRepositoryProvider) {
    this.glideRepositoryProvider = glideRepositoryProvider;
  }

  @Override
  public ChequePositionsAdapter get() {
    // Nothing is cached. Each get() resolves the repository and asks the module for an adapter
    // again, so whether callers share an adapter depends on the binding's scope.
    return adapter(glideRepositoryProvider.get());
  }

  public static ChequeFragmentModule_Companion_AdapterFactory create(
      Provider<IGlideRepository> glideRepositoryProvider) {
    return new ChequeFragmentModule_Companion_AdapterFactory(glideRepositoryProvider);
  }

  public static ChequePositionsAdapter adapter(IGlideRepository glideRepository) {
    return Preconditions.checkNotNullFromProvides(ChequeFragmentModule.Companion.adapter(glideRepository));
  }
}
