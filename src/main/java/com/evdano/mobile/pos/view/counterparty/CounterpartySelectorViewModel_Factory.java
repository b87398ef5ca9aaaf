/*
 * Builds CounterpartySelectorViewModel instances that need a SavedStateHandle, which is known only
 * when the view model is created, along with four dependencies taken from Dagger providers. get
 * takes the handle from its caller, pulls the other four values from the providers and passes all
 * five to newInstance, which calls the view model's constructor. The Impl class in this package
 * exposes get through the view model's Factory interface.
 */
package com.evdano.mobile.pos.view.counterparty;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.counterparty.adapter.CounterpartySelectPagingSource;
import com.evdano.mobile.pos.view.counterparty.feature.ICounterpartySelectorActor;
import com.evdano.mobile.pos.view.counterparty.viewstate.CounterpartySelectorViewStateMapper;

import dagger.internal.Provider;

import java.util.Optional;

/**
 * It has no no-argument get, so it cannot serve as a plain Dagger Factory; the SavedStateHandle
 * must come from the caller each time.
 */
public final class CounterpartySelectorViewModel_Factory {
  private final Provider<CounterpartySelectorViewStateMapper> viewStateMapperProvider;

  private final Provider<ICounterpartySelectorActor> actorProvider;

  private final Provider<Optional<String>> selectedIndexProvider;

  private final Provider<CounterpartySelectPagingSource.Factory> pagingSourceFactoryProvider;

  public CounterpartySelectorViewModel_Factory(
      Provider<CounterpartySelectorViewStateMapper> viewStateMapperProvider,
      Provider<ICounterpartySelectorActor> actorProvider,
      Provider<Optional<String>> selectedIndexProvider,
      Provider<CounterpartySelectPagingSource.Factory> pagingSourceFactoryProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
    this.selectedIndexProvider = selectedIndexProvider;
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
  }

  public CounterpartySelectorViewModel get(SavedStateHandle handle) {
    // Every call resolves all four providers again in argument order and returns a new view model,
    // so two calls with the same handle still yield two distinct objects.
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), selectedIndexProvider.get(), pagingSourceFactoryProvider.get(), handle);
  }

  public static CounterpartySelectorViewModel_Factory create(
      Provider<CounterpartySelectorViewStateMapper> viewStateMapperProvider,
      Provider<ICounterpartySelectorActor> actorProvider,
      Provider<Optional<String>> selectedIndexProvider,
      Provider<CounterpartySelectPagingSource.Factory> pagingSourceFactoryProvider) {
    return new CounterpartySelectorViewModel_Factory(viewStateMapperProvider, actorProvider, selectedIndexProvider, pagingSourceFactoryProvider);
  }

  /**
   * Builds the view model directly from ready values and bypasses the providers; the parameter
   * order must match the view model's constructor.
   */
  public static CounterpartySelectorViewModel newInstance(
      CounterpartySelectorViewStateMapper viewStateMapper, ICounterpartySelectorActor actor,
      Optional<String> selectedIndex, CounterpartySelectPagingSource.Factory pagingSourceFactory,
      SavedStateHandle savedState) {
    return new CounterpartySelectorViewModel(viewStateMapper, actor, selectedIndex, pagingSourceFactory, savedState);
  }
}
