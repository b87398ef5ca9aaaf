/*
 * Intents sent from the country-selection screen: typing in or clearing the search line, going
 * back, or choosing a country.
 */
package com.evdano.mobile.pos.view.registration.selectcountry.mvi

import com.evdano.mobile.pos.model.CountryRegion

sealed class Wish {

    data class SearchTextChanged(val text: String) : Wish()

    object ClearSearchLine : Wish()

    object Back: Wish()

    data class SelectCountry(val country: CountryRegion): Wish()
}
