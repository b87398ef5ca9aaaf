/*
 * Supplies the ISelectCountryCoordinator by handing the SelectCountryFragment from its provider to
 * SelectCountryFragmentModule.Companion.coordinator on every get(). The fragment is not resolved
 * at construction, and no coordinator is cached between calls. A null result from the module
 * becomes a NullPointerException at injection time.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.registration.selectcountry.ISelectCountryCoordinator;
import com.evdano.mobile.pos.view.registration.selectcountry.SelectCountryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SelectCountryFragmentModule_Companion_CoordinatorFactory implements Factory<ISelectCountryCoordinator> {
  private final Provider<SelectCountryFragment> fragmentProvider;

  public SelectCountryFragmentModule_Companion_CoordinatorFactory(
      Provider<SelectCountryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ISelectCountryCoordinator get() {
    return coordinator(fragmentProvider.get());
  }

  public static SelectCountryFragmentModule_Companion_CoordinatorFactory create(
      Provider<SelectCountryFragment> fragmentProvider) {
    return new SelectCountryFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  /**
   * Callable with a fragment already in hand; only the module's non-null result is returned.
   */
  public static ISelectCountryCoordinator coordinator(SelectCountryFragment fragment) {
    return Preconditions.checkNotNullFromProvides(SelectCountryFragmentModule.Companion.coordinator(fragment));
  }
}
