/*
 * Describes the country-selection screen as exactly one of three states; every state carries the
 * search line text, readable through the base type.
 */
package com.evdano.mobile.pos.view.registration.selectcountry

import com.evdano.mobile.pos.model.CountryRegion

sealed class ViewState(open val searchLineText: String) {
    data class Ready(
        override val searchLineText: String,
        val popularCountries: List<CountryRegion>,
        val notPopularCountries: List<CountryRegion>,
        val currentCountry: CountryRegion
    ): ViewState(searchLineText)

    data class Search(
        override val searchLineText: String,
        val countries: List<CountryRegion>,
        val currentCountry: CountryRegion
    ): ViewState(searchLineText)

    /**
     * Holds only the text, with no country lists or current country.
     */
    data class SearchEmpty(override val searchLineText: String): ViewState(searchLineText)
}
