/*
 * Creates CounterpartySelectPagingSource objects for a search query supplied at call time, taking
 * the counterparty interactor from a Dagger provider. get fetches the interactor and forwards both
 * values to newInstance, which calls the paging source's constructor.
 */
package com.evdano.mobile.pos.view.counterparty.adapter;

import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor;

import dagger.internal.Provider;

public final class CounterpartySelectPagingSource_Factory {
  private final Provider<ICounterpartyInteractor> interactorProvider;

  public CounterpartySelectPagingSource_Factory(Provider<ICounterpartyInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call yields a fresh paging source, even for a repeated query.
   */
  public CounterpartySelectPagingSource get(String searchQuery) {
    return newInstance(searchQuery, interactorProvider.get());
  }

  public static CounterpartySelectPagingSource_Factory create(
      Provider<ICounterpartyInteractor> interactorProvider) {
    return new CounterpartySelectPagingSource_Factory(interactorProvider);
  }

  public static CounterpartySelectPagingSource newInstance(String searchQuery,
      ICounterpartyInteractor interactor) {
    return new CounterpartySelectPagingSource(searchQuery, interactor);
  }
}
