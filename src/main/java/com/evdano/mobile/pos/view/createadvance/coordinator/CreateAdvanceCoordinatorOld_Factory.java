/*
 * Dagger factory producing a CreateAdvanceCoordinatorOld bound to a CreateAdvanceFragment: the
 * provider is stored at construction or through create, and each get() resolves the fragment and
 * passes it through newInstance to the coordinator's constructor.
 */
package com.evdano.mobile.pos.view.createadvance.coordinator;

import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAdvanceCoordinatorOld_Factory implements Factory<CreateAdvanceCoordinatorOld> {
  private final Provider<CreateAdvanceFragment> fragmentProvider;

  public CreateAdvanceCoordinatorOld_Factory(Provider<CreateAdvanceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreateAdvanceCoordinatorOld get() {
    return newInstance(fragmentProvider.get());
  }

  public static CreateAdvanceCoordinatorOld_Factory create(
      Provider<CreateAdvanceFragment> fragmentProvider) {
    return new CreateAdvanceCoordinatorOld_Factory(fragmentProvider);
  }

  /**
   * Direct construction path for callers that already hold the fragment.
   */
  public static CreateAdvanceCoordinatorOld newInstance(CreateAdvanceFragment fragment) {
    return new CreateAdvanceCoordinatorOld(fragment);
  }
}
