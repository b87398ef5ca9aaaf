/*
 * Checks country search and the default country list without a screen. send folds each state the
 * actor emits for a wish through the reducer, and the mapper turns the result into what the view
 * shows. The default locale is English during each test and restored afterwards, because both
 * matching and sorting use localized names.
 */
package com.evdano.mobile.pos.view.registration.selectcountry

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.pos.common.PojoResourceDelegate
import com.evdano.mobile.pos.model.CountryRegion
import com.evdano.mobile.pos.model.POPULAR_COUNTRIES
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.SelectCountryActor
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.SelectCountryReducer
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.State
import com.evdano.mobile.pos.view.registration.selectcountry.mvi.Wish
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

// Registration's country choice: the search over country names, and the default list with the popular countries first
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectCountryTest {

    /**
     * Captured when the instance is built, before english() runs, so restore() puts back the JVM's
     * own locale.
     */
    private val locale = Locale.getDefault()
    private val actor = SelectCountryActor()
    private val mapper = SelectCountryViewStateMapper(PojoResourceDelegate(ApplicationProvider.getApplicationContext()))
    /**
     * The start state: RU as the current country, the popular list, and every CountryRegion entry.
     */
    private val ready = State.Ready(currentCountry = CountryRegion.RU, popularCountries = POPULAR_COUNTRIES, allCountries = CountryRegion.entries)

    @Before
    fun english() = Locale.setDefault(Locale.ENGLISH)

    @After
    fun restore() = Locale.setDefault(locale)

    /**
     * Applies reduce to each emitted state in order. If the actor emits nothing, the given state
     * comes back unchanged.
     */
    private fun send(state: State, wish: Wish): State = runBlocking {
        actor.act(state, wish).toList().fold(state, SelectCountryReducer::reduce)
    }

    @Test
    fun `a search matches the start of any word of a name, names that start with it first`() {
        val found = send(ready, Wish.SearchTextChanged("New")) as State.Search
        // The two names that start with "New" come before PG, where "New" starts a later word.
        assertEquals(listOf(CountryRegion.NC, CountryRegion.NZ, CountryRegion.PG), found.countries)
        assertEquals("New", (mapper.map(found) as ViewState.Search).searchLineText)

        val none = send(found, Wish.SearchTextChanged("Qqq"))
        // A search that matches nothing maps to SearchEmpty, which keeps the typed text.
        assertEquals(ViewState.SearchEmpty("Qqq"), mapper.map(none))
    }

    @Test
    fun `clearing the search shows the popular countries once, and the rest by name`() {
        // Clearing after a search must return to the full Ready view with an empty search line.
        val cleared = send(send(ready, Wish.SearchTextChanged("New")), Wish.ClearSearchLine)
        val view = mapper.map(cleared) as ViewState.Ready
        assertEquals("", view.searchLineText)
        assertEquals(POPULAR_COUNTRIES, view.popularCountries)
        assertTrue(view.notPopularCountries.none { it in POPULAR_COUNTRIES })
        // Together with the check above, the sizes show that every entry is either popular or
        // listed once among the rest.
        assertEquals(CountryRegion.entries.size, view.popularCountries.size + view.notPopularCountries.size)
        // Sorting by lowercase localized name must leave the list as it is, which means it is
        // already in that order.
        assertEquals(view.notPopularCountries.sortedBy { it.localizedName.lowercase() }, view.notPopularCountries)
    }
}
