/*
 * Creates AssortmentPagingSource objects from a search query given at call time plus a
 * DataRepository taken from the stored provider. It implements no Dagger interface because get
 * needs an argument; AssortmentPagingSource_Factory_Impl wraps it to expose
 * AssortmentPagingSource.Factory.
 */
package com.evdano.mobile.pos.view.main.adapters;

import com.evdano.mobile.poscore.local.DataRepository;

import javax.inject.Provider;

public final class AssortmentPagingSource_Factory {
  private final Provider<DataRepository> dataRepositoryProvider;

  public AssortmentPagingSource_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public AssortmentPagingSource get(String query) {
    return newInstance(query, dataRepositoryProvider.get());
  }

  public static AssortmentPagingSource_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new AssortmentPagingSource_Factory(dataRepositoryProvider);
  }

  public static AssortmentPagingSource newInstance(String query, DataRepository dataRepository) {
    return new AssortmentPagingSource(query, dataRepository);
  }
}
