/*
 * Builds SelectCountryViewModel instances in which three dependencies come from providers and the
 * SavedStateHandle is given by the caller on each call. Because get takes an argument, the class
 * does not implement Dagger's Factory interface; SelectCountryViewModel_Factory_Impl adapts it to
 * SelectCountryViewModel.Factory. newInstance calls the constructor directly and does not use the
 * providers.
 */
package com.evdano.mobile.pos.view.registration.selectcountry;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.model.CountryRegion;
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.SelectCountryActor;

import dagger.internal.Provider;

public final class SelectCountryViewModel_Factory {
  private final Provider<CountryRegion> currentCountryProvider;

  private final Provider<SelectCountryViewStateMapper> viewStateMapperProvider;

  private final Provider<SelectCountryActor> actorProvider;

  public SelectCountryViewModel_Factory(Provider<CountryRegion> currentCountryProvider,
      Provider<SelectCountryViewStateMapper> viewStateMapperProvider,
      Provider<SelectCountryActor> actorProvider) {
    this.currentCountryProvider = currentCountryProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public SelectCountryViewModel get(SavedStateHandle handle) {
    // Each call asks all three providers again; whether they return shared or new objects depends
    // on their bindings.
    return newInstance(currentCountryProvider.get(), viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static SelectCountryViewModel_Factory create(
      Provider<CountryRegion> currentCountryProvider,
      Provider<SelectCountryViewStateMapper> viewStateMapperProvider,
      Provider<SelectCountryActor> actorProvider) {
    return new SelectCountryViewModel_Factory(currentCountryProvider, viewStateMapperProvider, actorProvider);
  }

  public static SelectCountryViewModel newInstance(CountryRegion currentCountry,
      SelectCountryViewStateMapper viewStateMapper, SelectCountryActor actor,
      SavedStateHandle state) {
    return new SelectCountryViewModel(currentCountry, viewStateMapper, actor, state);
  }
}
