/*
 * Adapts CodesListViewModel_Factory to the CodesListViewModel.Factory interface, so callers
 * request a view model by passing only a SavedStateHandle while the delegate supplies the
 * remaining dependencies.
 */
package com.evdano.mobile.pos.view.markingcodelist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodesListViewModel_Factory_Impl implements CodesListViewModel.Factory {
  private final CodesListViewModel_Factory delegateFactory;

  CodesListViewModel_Factory_Impl(CodesListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CodesListViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  // InstanceFactory returns the one wrapper object on every get, so all consumers share a single
  // Impl; this overload is typed as a javax.inject Provider, while createFactoryProvider builds
  // the same wrapper typed as dagger.internal.Provider.
  public static Provider<CodesListViewModel.Factory> create(
      CodesListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CodesListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CodesListViewModel.Factory> createFactoryProvider(
      CodesListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CodesListViewModel_Factory_Impl(delegateFactory));
  }
}
