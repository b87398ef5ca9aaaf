/*
 * Creates CreateCounterpartyViewModel objects that need a SavedStateHandle at the moment of
 * creation. It keeps providers for the view-state mapper and the actor, and get combines their
 * current values with the caller's handle. Because of that extra argument it is not a Dagger
 * Factory and is exposed through CreateCounterpartyViewModel_Factory_Impl.
 */
package com.evdano.mobile.pos.view.createcounterparty;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.createcounterparty.feature.CreateCounterpartyActor;
import com.evdano.mobile.pos.view.createcounterparty.feature.CreateCounterpartyViewStateMapper;

import dagger.internal.Provider;

public final class CreateCounterpartyViewModel_Factory {
  private final Provider<CreateCounterpartyViewStateMapper> viewStateMapperProvider;

  private final Provider<CreateCounterpartyActor> actorProvider;

  public CreateCounterpartyViewModel_Factory(
      Provider<CreateCounterpartyViewStateMapper> viewStateMapperProvider,
      Provider<CreateCounterpartyActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public CreateCounterpartyViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static CreateCounterpartyViewModel_Factory create(
      Provider<CreateCounterpartyViewStateMapper> viewStateMapperProvider,
      Provider<CreateCounterpartyActor> actorProvider) {
    return new CreateCounterpartyViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  /**
   * Passes its three arguments to the view model constructor unchanged; get calls it after reading
   * the mapper provider and then the actor provider.
   */
  public static CreateCounterpartyViewModel newInstance(
      CreateCounterpartyViewStateMapper viewStateMapper, CreateCounterpartyActor actor,
      SavedStateHandle savedStateHandle) {
    return new CreateCounterpartyViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
