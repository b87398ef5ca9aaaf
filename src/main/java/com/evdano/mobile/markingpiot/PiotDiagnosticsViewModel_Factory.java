/*
 * Holds the injected dependencies for PiotDiagnosticsViewModel and leaves the SavedStateHandle to
 * the caller. get(stateHandle) combines a mapper and an actor from the providers with the handle
 * supplied at creation time. It implements no Factory interface because its get needs an argument.
 * PiotDiagnosticsViewModel_Factory_Impl wraps it to expose PiotDiagnosticsViewModel.Factory.
 */
package com.evdano.mobile.markingpiot;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.markingpiot.mvi.PiotDiagnosticsActor;

import dagger.internal.Provider;

public final class PiotDiagnosticsViewModel_Factory {
  private final Provider<PiotDiagnosticsViewStateMapper> viewStateMapperProvider;

  private final Provider<PiotDiagnosticsActor> actorProvider;

  public PiotDiagnosticsViewModel_Factory(
      Provider<PiotDiagnosticsViewStateMapper> viewStateMapperProvider,
      Provider<PiotDiagnosticsActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public PiotDiagnosticsViewModel get(SavedStateHandle stateHandle) {
    // The mapper and actor are fetched on every call, so each view model gets whatever the
    // providers return at that moment.
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), stateHandle);
  }

  public static PiotDiagnosticsViewModel_Factory create(
      Provider<PiotDiagnosticsViewStateMapper> viewStateMapperProvider,
      Provider<PiotDiagnosticsActor> actorProvider) {
    return new PiotDiagnosticsViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static PiotDiagnosticsViewModel newInstance(PiotDiagnosticsViewStateMapper viewStateMapper,
      PiotDiagnosticsActor actor, SavedStateHandle stateHandle) {
    return new PiotDiagnosticsViewModel(viewStateMapper, actor, stateHandle);
  }
}
