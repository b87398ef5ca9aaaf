/*
 * Creates UnitListViewModel objects. The view state mapper and actor come from Dagger providers,
 * and the SavedStateHandle is supplied on each call. Because of that argument, the class is used
 * through UnitListViewModel_Factory_Impl and not directly as a Dagger Factory.
 */
package com.evdano.mobile.expencereceipt.listofunits;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.expencereceipt.listofunits.mvi.UnitListActor;

import dagger.internal.Provider;

public final class UnitListViewModel_Factory {
  private final Provider<UnitListViewStateMapper> viewStateMapperProvider;

  private final Provider<UnitListActor> actorProvider;

  public UnitListViewModel_Factory(Provider<UnitListViewStateMapper> viewStateMapperProvider,
      Provider<UnitListActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Both providers are read again on each call, and the handle is passed unchanged to the view
   * model constructor.
   */
  public UnitListViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static UnitListViewModel_Factory create(
      Provider<UnitListViewStateMapper> viewStateMapperProvider,
      Provider<UnitListActor> actorProvider) {
    return new UnitListViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  /**
   * Builds a view model directly from dependencies the caller already holds.
   */
  public static UnitListViewModel newInstance(UnitListViewStateMapper viewStateMapper,
      UnitListActor actor, SavedStateHandle savedStateHandle) {
    return new UnitListViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
