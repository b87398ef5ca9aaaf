/*
 * Builds CalculateBundleStocksUC objects for Dagger from one data-repository provider. The
 * provider is stored as given and only queried when get runs, so each get call asks it for a
 * repository and returns a new use case built around it.
 */
package com.evdano.mobile.pos.usecase.sync.calculatebundlestocks;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateBundleStocksUC_Factory implements Factory<CalculateBundleStocksUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  public CalculateBundleStocksUC_Factory(Provider<IDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public CalculateBundleStocksUC get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static CalculateBundleStocksUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider) {
    return new CalculateBundleStocksUC_Factory(dataRepositoryProvider);
  }

  public static CalculateBundleStocksUC newInstance(IDataRepository dataRepository) {
    return new CalculateBundleStocksUC(dataRepository);
  }
}
