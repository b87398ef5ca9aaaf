/*
 * Adapts SelectCountryViewModel_Factory to the SelectCountryViewModel.Factory interface by passing
 * the caller's SavedStateHandle to its get method. Both static creators wrap one adapter in an
 * InstanceFactory, which returns that same adapter on each get; they differ only in whether they
 * return a javax.inject or a dagger.internal Provider.
 */
package com.evdano.mobile.pos.view.registration.selectcountry;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectCountryViewModel_Factory_Impl implements SelectCountryViewModel.Factory {
  private final SelectCountryViewModel_Factory delegateFactory;

  SelectCountryViewModel_Factory_Impl(SelectCountryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectCountryViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<SelectCountryViewModel.Factory> create(
      SelectCountryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectCountryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SelectCountryViewModel.Factory> createFactoryProvider(
      SelectCountryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectCountryViewModel_Factory_Impl(delegateFactory));
  }
}
