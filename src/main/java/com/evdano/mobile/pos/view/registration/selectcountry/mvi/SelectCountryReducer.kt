/*
 * Maps each list effect to a state variant: the default list becomes Ready, a non-empty search
 * becomes Search and an empty search becomes SearchEmpty. Each is built from the effect alone, so
 * the previous state is ignored except for navigation effects.
 */
package com.evdano.mobile.pos.view.registration.selectcountry.mvi

object SelectCountryReducer {
    fun reduce(state: State, effect: Effect): State {
        return when (effect) {
            is Effect.DefaultList -> State.Ready(
                searchLineText = effect.searchLineText,
                currentCountry = effect.currentCountry,
                popularCountries = effect.popularCountries,
                allCountries = effect.allCountries
            )

            is Effect.FoundCountries -> State.Search(
                searchLineText = effect.searchLineText,
                currentCountry = effect.currentCountry,
                countries = effect.countries
            )

            is Effect.CountryNotFound -> State.SearchEmpty(
                searchLineText = effect.searchLineText,
                currentCountry = effect.currentCountry
            )

            is Effect.SelectCountry -> {
                // Selection and back reach the screen as side effects from the news publisher
                // instead.
                state //ничего не делаем
            }

            is Effect.Back -> {
                state //ничего не делаем
            }
        }

    }

}
