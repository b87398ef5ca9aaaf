/*
 * Creates ExtendedSettingsViewModel objects that need a SavedStateHandle, which exists only at
 * creation time, together with two injected dependencies. The actor and reducer come from stored
 * providers, while the caller passes the handle to get. The class does not implement Dagger's
 * Factory because its get takes an argument. ExtendedSettingsViewModel_Factory_Impl wraps this
 * class and forwards to get.
 */
package com.evdano.mobile.pos.view.settings.extended;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.settings.extended.feature.ExtendedSettingsActor;
import com.evdano.mobile.pos.view.settings.extended.feature.ExtendedSettingsReducer;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtendedSettingsViewModel_Factory {
  private final Provider<ExtendedSettingsActor> actorProvider;

  private final Provider<ExtendedSettingsReducer> reducerProvider;

  public ExtendedSettingsViewModel_Factory(Provider<ExtendedSettingsActor> actorProvider,
      Provider<ExtendedSettingsReducer> reducerProvider) {
    this.actorProvider = actorProvider;
    this.reducerProvider = reducerProvider;
  }

  // Resolves the actor and reducer again on every call and pairs them with the caller's handle.
  public ExtendedSettingsViewModel get(SavedStateHandle handle) {
    return newInstance(actorProvider.get(), reducerProvider.get(), handle);
  }

  public static ExtendedSettingsViewModel_Factory create(
      Provider<ExtendedSettingsActor> actorProvider,
      Provider<ExtendedSettingsReducer> reducerProvider) {
    return new ExtendedSettingsViewModel_Factory(actorProvider, reducerProvider);
  }

  public static ExtendedSettingsViewModel newInstance(ExtendedSettingsActor actor,
      ExtendedSettingsReducer reducer, SavedStateHandle handle) {
    return new ExtendedSettingsViewModel(actor, reducer, handle);
  }
}
