/*
 * Holds three fixed composable lambdas that draw SelectCountryScreen with no-op callbacks, one for
 * each ViewState variant, so the ready, search and empty-search layouts can be rendered without a
 * view model.
 */
package com.evdano.mobile.pos.view.registration.selectcountry

import androidx.compose.runtime.Composable
import com.evdano.mobile.pos.model.CountryRegion
import com.evdano.mobile.pos.model.POPULAR_COUNTRIES

internal object ComposableSingletonsSelectCountryScreenKt {
    val readyLambda: @Composable () -> Unit = {
    		SelectCountryScreen(
    			{},
    			{},
    			{},
    			{},
    			ViewState.Ready(searchLineText = "", popularCountries = POPULAR_COUNTRIES, countries = CountryRegion.entries, currentCountry = CountryRegion.RU),
    		)
    }
    val searchLambda: @Composable () -> Unit = {
    		SelectCountryScreen(
    			{},
    			{},
    			{},
    			{},
    			ViewState.Search("\u0440\u043e", CountryRegion.entries, CountryRegion.RU),
    		)
    }
    /**
     * A query that matches no country, so the screen shows its empty-result layout.
     */
    val searchEmptyLambda: @Composable () -> Unit = {
    		SelectCountryScreen(
    			{},
    			{},
    			{},
    			{},
    			ViewState.SearchEmpty(searchLineText = "\u0440\u043ecc"),
    		)
    }
}
