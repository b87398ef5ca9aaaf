/*
 * Turns each wish from the country-selection screen into a one-element flow of effects. Back and
 * selection pass straight through, while search text either restores the default list or filters
 * and ranks all country regions by name. The current country is copied from state into every list
 * effect so the reducer can carry it forward.
 */
package com.evdano.mobile.pos.view.registration.selectcountry.mvi

import com.evdano.mobile.pos.model.CountryRegion
import com.evdano.mobile.pos.model.POPULAR_COUNTRIES
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class SelectCountryActor @Inject constructor() {

    fun act(state: State, wish: Wish): Flow<Effect> =
        when (wish) {
            Wish.Back -> flowOf(Effect.Back)
            is Wish.SelectCountry -> flowOf(Effect.SelectCountry(wish.country))
            is Wish.SearchTextChanged -> searchTextUpdated(state, wish.text)
            is Wish.ClearSearchLine -> searchTextUpdated(state, "")
        }

    /**
     * Emits nothing at start, so state changes only in response to wishes.
     */
    @Suppress("UNUSED_PARAMETER")
    fun bootstrap(state: State): Flow<Effect> {
        return emptyFlow()
    }

    /**
     * Empty text, from clearing or deleting all input, yields the unfiltered default list with
     * popular countries instead of a search result.
     */
    private fun searchTextUpdated(state: State, text: String): Flow<Effect> {
        return if (text.isEmpty()) {
            flowOf(
                Effect.DefaultList(
                    popularCountries = POPULAR_COUNTRIES,
                    allCountries = CountryRegion.entries,
                    currentCountry = state.currentCountry,
                    searchLineText = text
                )
            )
        } else {
            filterCountryBySearchLineText(state, text)
        }
    }

    private fun filterCountryBySearchLineText(state: State, text: String): Flow<Effect> {
        val correctText = text.lowercase()

        // Case is ignored on both sides; a name matches if it, or any piece split at spaces,
        // hyphens or commas, starts with the query, so "ar" matches "Ar Bc" by prefix and "Bc-Ar"
        // via its second piece.
        val filterLambda: (CountryRegion) -> Boolean = { it: CountryRegion ->
            val lowercasedName = it.localizedName.lowercase()

            lowercasedName.startsWith(correctText) ||
                    lowercasedName.split(' ', '-', ',').any { part ->
                        part.startsWith(correctText)
                    }
        }

        // Whole-name prefix matches sort before matches found only in later pieces, then
        // alphabetically by lowercased name.
        val comparator = compareByDescending<CountryRegion> {
            it.localizedName.lowercase().startsWith(correctText)
        }.thenBy {
            //сортировка
            it.localizedName.lowercase()
        }

        val countryList = CountryRegion.entries
            .filter(filterLambda)
            .sortedWith(comparator)

        return if (countryList.isEmpty()) {
            flowOf(Effect.CountryNotFound(text, state.currentCountry))
        } else {
            flowOf(Effect.FoundCountries(countryList, text, state.currentCountry))
        }
    }
}
