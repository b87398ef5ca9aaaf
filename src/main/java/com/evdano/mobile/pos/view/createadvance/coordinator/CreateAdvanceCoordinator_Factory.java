/*
 * Supplies CreateAdvanceCoordinator objects for Dagger, each built around a CreateAdvanceFragment
 * taken from the stored provider when get is called.
 */
package com.evdano.mobile.pos.view.createadvance.coordinator;

import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAdvanceCoordinator_Factory implements Factory<CreateAdvanceCoordinator> {
  private final Provider<CreateAdvanceFragment> fragmentProvider;

  public CreateAdvanceCoordinator_Factory(Provider<CreateAdvanceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreateAdvanceCoordinator get() {
    // The fragment is read at call time rather than in the constructor, so the coordinator wraps
    // whatever the provider returns at the moment of this call.
    return newInstance(fragmentProvider.get());
  }

  public static CreateAdvanceCoordinator_Factory create(
      Provider<CreateAdvanceFragment> fragmentProvider) {
    return new CreateAdvanceCoordinator_Factory(fragmentProvider);
  }

  public static CreateAdvanceCoordinator newInstance(CreateAdvanceFragment fragment) {
    return new CreateAdvanceCoordinator(fragment);
  }
}
