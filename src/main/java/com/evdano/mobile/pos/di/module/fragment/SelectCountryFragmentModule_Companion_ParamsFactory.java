/*
 * Yields the CountryRegion that SelectCountryFragmentModule.Companion.params derives from a
 * SelectCountryFragment, and it fetches the fragment from its provider on each get().
 * checkNotNullFromProvides turns a null region into a NullPointerException, so an injected
 * CountryRegion is never null. Nothing is cached, so each get() asks the module again.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.model.CountryRegion;
import com.evdano.mobile.pos.view.registration.selectcountry.SelectCountryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SelectCountryFragmentModule_Companion_ParamsFactory implements Factory<CountryRegion> {
  private final Provider<SelectCountryFragment> fragmentProvider;

  public SelectCountryFragmentModule_Companion_ParamsFactory(
      Provider<SelectCountryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CountryRegion get() {
    return params(fragmentProvider.get());
  }

  public static SelectCountryFragmentModule_Companion_ParamsFactory create(
      Provider<SelectCountryFragment> fragmentProvider) {
    return new SelectCountryFragmentModule_Companion_ParamsFactory(fragmentProvider);
  }

  public static CountryRegion params(SelectCountryFragment fragment) {
    return Preconditions.checkNotNullFromProvides(SelectCountryFragmentModule.Companion.params(fragment));
  }
}
