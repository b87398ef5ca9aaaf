/*
 * Builds a CatalogAdapter from the IGlideRepository that its provider yields. It delegates to the
 * static CatalogModule.Companion.adapter and throws a NullPointerException if that call returns
 * null.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.main.adapters.CatalogAdapter;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CatalogModule_Companion_AdapterFactory implements Factory<CatalogAdapter> {
  private final Provider<IGlideRepository> glideRepositoryProvider;

  public CatalogModule_Companion_AdapterFactory(Provider<IGlideRepository> glideRepositoryProvider) {
    this.glideRepositoryProvider = glideRepositoryProvider;
  }

  @Override
  public CatalogAdapter get() {
    // Each call resolves the repository again and asks the module for an adapter. Whether adapters
    // are reused depends on the module and on the binding's scope, not on this class.
    return adapter(glideRepositoryProvider.get());
  }

  public static CatalogModule_Companion_AdapterFactory create(
      Provider<IGlideRepository> glideRepositoryProvider) {
    return new CatalogModule_Companion_AdapterFactory(glideRepositoryProvider);
  }

  public static CatalogAdapter adapter(IGlideRepository glideRepository) {
    return Preconditions.checkNotNullFromProvides(CatalogModule.Companion.adapter(glideRepository));
  }
}
