/*
 * Creates CashierTypeAdapter instances for Dagger from a Gson instance and a CashierMapper. get
 * pulls both from their providers, and newInstance passes them to the adapter constructor, Gson
 * first.
 */
package com.evdano.mobile.poscore.model;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.common.mappers.CashierMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashierTypeAdapter_Factory implements Factory<CashierTypeAdapter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CashierMapper> cashierMapperProvider;

  public CashierTypeAdapter_Factory(Provider<Gson> gsonProvider,
      Provider<CashierMapper> cashierMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.cashierMapperProvider = cashierMapperProvider;
  }

  @Override
  public CashierTypeAdapter get() {
    // Each call resolves both providers again and returns a new adapter; the factory keeps no
    // instance of its own.
    return newInstance(gsonProvider.get(), cashierMapperProvider.get());
  }

  public static CashierTypeAdapter_Factory create(Provider<Gson> gsonProvider,
      Provider<CashierMapper> cashierMapperProvider) {
    return new CashierTypeAdapter_Factory(gsonProvider, cashierMapperProvider);
  }

  public static CashierTypeAdapter newInstance(Gson gson, CashierMapper cashierMapper) {
    return new CashierTypeAdapter(gson, cashierMapper);
  }
}
