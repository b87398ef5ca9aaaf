/*
 * Creates CatalogRootViewModel objects from a view-state mapper and an actor taken from providers,
 * plus a SavedStateHandle the caller passes to get. Because get needs that argument, the class
 * implements no Factory interface. CatalogRootViewModel_Factory_Impl exposes it through
 * CatalogRootViewModel.Factory.
 */
package com.evdano.mobile.pos.view.main.catalogroot;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.main.catalogroot.feature.ICatalogRootActor;
import com.evdano.mobile.pos.view.main.catalogroot.viewstate.CatalogRootViewStateMapper;

import dagger.internal.Provider;

public final class CatalogRootViewModel_Factory {
  private final Provider<CatalogRootViewStateMapper> viewStateMapperProvider;

  private final Provider<ICatalogRootActor> actorProvider;

  public CatalogRootViewModel_Factory(Provider<CatalogRootViewStateMapper> viewStateMapperProvider,
      Provider<ICatalogRootActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Each call reads both providers anew and hands the three values, handle last, to newInstance.
   */
  public CatalogRootViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static CatalogRootViewModel_Factory create(
      Provider<CatalogRootViewStateMapper> viewStateMapperProvider,
      Provider<ICatalogRootActor> actorProvider) {
    return new CatalogRootViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static CatalogRootViewModel newInstance(CatalogRootViewStateMapper viewStateMapper,
      ICatalogRootActor actor, SavedStateHandle savedStateHandle) {
    return new CatalogRootViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
