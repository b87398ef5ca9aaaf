/*
 * Dagger factory for CreateCounterpartyPresenter, built from a Context provider and an
 * ICounterpartyInteractor provider. The constructor and create only store the providers. Each
 * get() asks both providers for values and passes them to newInstance, so every call builds a new
 * presenter.
 */
package com.evdano.mobile.pos.view.creation.counterparty;

import android.content.Context;

import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCounterpartyPresenter_Factory implements Factory<CreateCounterpartyPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ICounterpartyInteractor> counterpartyInteractorProvider;

  public CreateCounterpartyPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ICounterpartyInteractor> counterpartyInteractorProvider) {
    this.contextProvider = contextProvider;
    this.counterpartyInteractorProvider = counterpartyInteractorProvider;
  }

  @Override
  public CreateCounterpartyPresenter get() {
    return newInstance(contextProvider.get(), counterpartyInteractorProvider.get());
  }

  public static CreateCounterpartyPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ICounterpartyInteractor> counterpartyInteractorProvider) {
    return new CreateCounterpartyPresenter_Factory(contextProvider, counterpartyInteractorProvider);
  }

  public static CreateCounterpartyPresenter newInstance(
      Context context, ICounterpartyInteractor interactor) {
    return new CreateCounterpartyPresenter(context, interactor);
  }
}
