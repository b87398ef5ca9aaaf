/*
 * Supplies CreateAdvanceCoordinatorNew objects for Dagger. get takes the current
 * CreateAdvanceFragment from the stored provider and passes it to newInstance, which builds one
 * new coordinator per call.
 */
package com.evdano.mobile.pos.view.createadvance.coordinator;

import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAdvanceCoordinatorNew_Factory implements Factory<CreateAdvanceCoordinatorNew> {
  private final Provider<CreateAdvanceFragment> fragmentProvider;

  public CreateAdvanceCoordinatorNew_Factory(Provider<CreateAdvanceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreateAdvanceCoordinatorNew get() {
    return newInstance(fragmentProvider.get());
  }

  /**
   * Same as the constructor: the provider is stored and not read until get runs.
   */
  public static CreateAdvanceCoordinatorNew_Factory create(
      Provider<CreateAdvanceFragment> fragmentProvider) {
    return new CreateAdvanceCoordinatorNew_Factory(fragmentProvider);
  }

  public static CreateAdvanceCoordinatorNew newInstance(CreateAdvanceFragment fragment) {
    return new CreateAdvanceCoordinatorNew(fragment);
  }
}
