/*
 * Supplies CatalogAdapterMapper objects: get takes an IChequeRepository from the injected provider
 * and hands it to the constructor through newInstance, so each call builds a new mapper.
 */
package com.evdano.mobile.pos.view.main.adapters;

import com.evdano.mobile.datacart.IChequeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CatalogAdapterMapper_Factory implements Factory<CatalogAdapterMapper> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public CatalogAdapterMapper_Factory(Provider<IChequeRepository> chequeRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  @Override
  public CatalogAdapterMapper get() {
    // The repository is requested from the provider on each get rather than held by this factory.
    return newInstance(chequeRepositoryProvider.get());
  }

  public static CatalogAdapterMapper_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider) {
    return new CatalogAdapterMapper_Factory(chequeRepositoryProvider);
  }

  public static CatalogAdapterMapper newInstance(IChequeRepository chequeRepository) {
    return new CatalogAdapterMapper(chequeRepository);
  }
}
