/*
 * Creates BonusesViewModel objects that need graph dependencies plus a SavedStateHandle that
 * exists only at creation time. Three providers supply the view state mapper, the actor and the
 * bonus change args. get(savedStateHandle) resolves them and passes them, together with the
 * handle, to newInstance. Because get needs that runtime argument, the class is not a Dagger
 * Factory; BonusesViewModel_Factory_Impl exposes it through BonusesViewModel.Factory instead.
 */
package com.evdano.mobile.pos.view.bonus;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.bonus.feature.BonusesActor;
import com.evdano.mobile.pos.view.bonus.feature.BonusesViewStateMapper;

import dagger.internal.Provider;

public final class BonusesViewModel_Factory {
  private final Provider<BonusesViewStateMapper> viewStateMapperProvider;

  private final Provider<BonusesActor> actorProvider;

  private final Provider<BonusChangeArgs> bonusChangeArgsProvider;

  public BonusesViewModel_Factory(Provider<BonusesViewStateMapper> viewStateMapperProvider,
      Provider<BonusesActor> actorProvider,
      Provider<BonusChangeArgs> bonusChangeArgsProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
    this.bonusChangeArgsProvider = bonusChangeArgsProvider;
  }

  /**
   * Every call resolves all three providers again, so each view model gets its own actor unless
   * the actor binding is scoped.
   */
  public BonusesViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), bonusChangeArgsProvider.get(), savedStateHandle);
  }

  public static BonusesViewModel_Factory create(
      Provider<BonusesViewStateMapper> viewStateMapperProvider,
      Provider<BonusesActor> actorProvider,
      Provider<BonusChangeArgs> bonusChangeArgsProvider) {
    return new BonusesViewModel_Factory(viewStateMapperProvider, actorProvider, bonusChangeArgsProvider);
  }

  /**
   * The handle is the last argument and is never drawn from the graph.
   */
  public static BonusesViewModel newInstance(BonusesViewStateMapper viewStateMapper,
      BonusesActor actor, BonusChangeArgs bonusChangeArgs, SavedStateHandle savedStateHandle) {
    return new BonusesViewModel(viewStateMapper, actor, bonusChangeArgs, savedStateHandle);
  }
}
