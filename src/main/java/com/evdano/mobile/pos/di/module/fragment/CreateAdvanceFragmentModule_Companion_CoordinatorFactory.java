/*
 * Creates the ICreateAdvanceCoordinator by passing a CreateAdvanceFragment from its provider to
 * the coordinator method of CreateAdvanceFragmentModule's companion object.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragment;
import com.evdano.mobile.pos.view.createadvance.coordinator.ICreateAdvanceCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateAdvanceFragmentModule_Companion_CoordinatorFactory implements Factory<ICreateAdvanceCoordinator> {
  private final Provider<CreateAdvanceFragment> fragmentProvider;

  public CreateAdvanceFragmentModule_Companion_CoordinatorFactory(
      Provider<CreateAdvanceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ICreateAdvanceCoordinator get() {
    // There is no caching: each call fetches the fragment and asks the module for a coordinator
    // again.
    return coordinator(fragmentProvider.get());
  }

  public static CreateAdvanceFragmentModule_Companion_CoordinatorFactory create(
      Provider<CreateAdvanceFragment> fragmentProvider) {
    return new CreateAdvanceFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  public static ICreateAdvanceCoordinator coordinator(CreateAdvanceFragment fragment) {
    // This method can also be called directly with a fragment in hand. A null coordinator from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(CreateAdvanceFragmentModule.Companion.coordinator(fragment));
  }
}
