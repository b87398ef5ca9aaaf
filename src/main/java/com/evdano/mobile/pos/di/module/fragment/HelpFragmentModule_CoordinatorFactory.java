/*
 * Produces the help-screen coordinator. get() takes the HelpFragment from its provider and passes
 * it to the coordinator method on the HelpFragmentModule singleton instance, null-checking the
 * result.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.help.HelpFragment;
import com.evdano.mobile.pos.view.help.IHelpCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HelpFragmentModule_CoordinatorFactory implements Factory<IHelpCoordinator> {
  private final Provider<HelpFragment> fragmentProvider;

  public HelpFragmentModule_CoordinatorFactory(Provider<HelpFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IHelpCoordinator get() {
    // Nothing is cached; every get() resolves the fragment and builds the coordinator again.
    return coordinator(fragmentProvider.get());
  }

  public static HelpFragmentModule_CoordinatorFactory create(
      Provider<HelpFragment> fragmentProvider) {
    return new HelpFragmentModule_CoordinatorFactory(fragmentProvider);
  }

  public static IHelpCoordinator coordinator(HelpFragment fragment) {
    // INSTANCE is the module's single object. A null coordinator from it raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelpFragmentModule.INSTANCE.coordinator(fragment));
  }
}
