/*
 * Models the country-selection screen as one of three states, each carrying the search line text
 * and the current country. Ready holds the popular and full country lists, Search holds the
 * matching countries, and SearchEmpty is the case with no matches.
 */
package com.evdano.mobile.pos.view.registration.selectcountry.mvi

import com.evdano.mobile.pos.model.CountryRegion

sealed class State(
    open val searchLineText: String,
    open val currentCountry: CountryRegion
) {

    data class Ready(
        override val searchLineText: String = "",
        override val currentCountry: CountryRegion,
        val popularCountries: List<CountryRegion>,
        val allCountries: List<CountryRegion>
    ) : State(searchLineText, currentCountry)

    data class Search(
        override val searchLineText: String,
        override val currentCountry: CountryRegion,
        val countries: List<CountryRegion>
    ) : State(searchLineText, currentCountry)

    data class SearchEmpty(
        override val searchLineText: String,
        override val currentCountry: CountryRegion
    ) : State(searchLineText, currentCountry)

    /**
     * An unchecked cast: calling this on Search or SearchEmpty throws ClassCastException.
     */
    fun requireReady(): Ready = this as Ready
}
