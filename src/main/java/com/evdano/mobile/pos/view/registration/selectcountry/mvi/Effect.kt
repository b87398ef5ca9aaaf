/*
 * Lists the one-off results and commands of the country-selection flow: going back, picking a
 * country, or the outcome of a search or default listing.
 */
package com.evdano.mobile.pos.view.registration.selectcountry.mvi

import com.evdano.mobile.pos.model.CountryRegion

sealed class Effect {
    object Back : Effect()

    data class CountryNotFound(val searchLineText: String, val currentCountry: CountryRegion) : Effect()

    /**
     * Unlike ViewState.Ready, carries allCountries rather than a not-popular split.
     */
    data class DefaultList(
        val popularCountries: List<CountryRegion>,
        val allCountries: List<CountryRegion>,
        val searchLineText: String,
        val currentCountry: CountryRegion
    ) : Effect()
    data class FoundCountries(val countries: List<CountryRegion>, val searchLineText: String, val currentCountry: CountryRegion) : Effect()
    data class SelectCountry(val country: CountryRegion) : Effect()
}
