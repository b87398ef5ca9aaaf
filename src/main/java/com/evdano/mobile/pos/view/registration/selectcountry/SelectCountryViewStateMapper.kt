/*
 * Converts each MVI State variant into the matching ViewState the screen draws. Search text and
 * the current country pass through unchanged.
 */
package com.evdano.mobile.pos.view.registration.selectcountry

import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.State
import javax.inject.Inject

class SelectCountryViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {
    fun map(state: State): ViewState = when (state) {
        is State.Ready -> mapReady(state)
        is State.Search -> mapSearch(state)
        is State.SearchEmpty -> mapSearchEmpty(state)
    }

    private fun mapReady(state: State.Ready): ViewState.Ready = ViewState.Ready(
        searchLineText = state.searchLineText,
        popularCountries = state.popularCountries,
        notPopularCountries = state.allCountries
            .filter { it !in state.popularCountries }
            .sortedBy { it.localizedName.lowercase() },
        currentCountry = state.currentCountry
    )

    private fun mapSearch(state: State.Search): ViewState.Search = ViewState.Search(
        state.searchLineText,
        state.countries,
        state.currentCountry
    )

    private fun mapSearchEmpty(state: State.SearchEmpty): ViewState.SearchEmpty = ViewState.SearchEmpty(
        state.searchLineText
    )
}
