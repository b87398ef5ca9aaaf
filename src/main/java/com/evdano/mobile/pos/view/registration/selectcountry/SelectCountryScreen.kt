/*
 * Renders a country picker: a search bar on top and a body chosen by the kind of view state. The
 * screen keeps no state of its own. The bar shows state.searchLineText and passes edits, clear and
 * back presses to the caller's callbacks. In Ready the list shows popular countries, one
 * delimiter, then the rest. In Search it shows the matching countries, and in SearchEmpty a
 * centred message. Each row reports its region through onSelectCountry, and the row equal to
 * currentCountry shows a trailing icon.
 */
package com.evdano.mobile.pos.view.registration.selectcountry

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.model.CountryRegion
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.Delimiter
import com.evdano.mobile.posui.compose.components.PosSearchAppBar
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * UI tests use these tags to find the whole screen, whichever country list is showing (Ready and
 * Search share one tag), and the delimiter between the two Ready sections.
 */
const val SELECT_COUNTRY_SCREEN_TEST_TAG = "SelectCountryScreen"
const val SELECT_COUNTRY_LIST_TEST_TAG = "SelectCountryList"
const val SELECT_COUNTRY_DELIMITER_TAG = "SelectCountryDelimiter"

@Composable
fun SelectCountryScreen(
        onNavigationBackClick: () -> Unit,
        onSearchLineTextChanged: (String) -> Unit,
        onClearSearchLine: () -> Unit,
        onSelectCountry: (CountryRegion) -> Unit,
        state: ViewState
) {
    // The content lambda gets the padding taken by the top bar as it. Every body applies it, so
    // the first row is not drawn under the search bar.
    Scaffold(
            modifier = Modifier.testTag(SELECT_COUNTRY_SCREEN_TEST_TAG),
            topBar = {
                PosSearchAppBar(
                        value = state.searchLineText,
                        placeholder = getString(R.string.select_country_placeholder),
                        onBackClick = onNavigationBackClick,
                        onValueChange = onSearchLineTextChanged,
                        onClearClick = onClearSearchLine
                )
            }
    ) {
        // Each branch gets the state narrowed to its own variant, plus the Scaffold padding.
        when (state) {
            is ViewState.Ready -> SelectCountryReady(onSelectCountry, state, it)
            is ViewState.Search -> SelectCountrySearch(onSelectCountry, state, it)
            is ViewState.SearchEmpty -> SelectCountryEmpty(it)
        }
    }
}

@Composable
private fun SelectCountryReady(
        onSelectCountry: (CountryRegion) -> Unit,
        viewState: ViewState.Ready,
        paddingValues: PaddingValues
) {
    LazyColumn(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .testTag(SELECT_COUNTRY_LIST_TEST_TAG)
    ) {
        // The same currentCountry marks the selection in both sections, so a region present in
        // both lists would be marked twice.
        countryList(viewState.popularCountries, viewState.currentCountry, onSelectCountry)
        // Single delimiter between popular and other countries
        items(listOf(0)) {
            Delimiter(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .testTag(SELECT_COUNTRY_DELIMITER_TAG)
            )
        }
        countryList(viewState.notPopularCountries, viewState.currentCountry, onSelectCountry)
    }
}

@Composable
private fun SelectCountrySearch(
        onSelectCountry: (CountryRegion) -> Unit,
        viewState: ViewState.Search,
        paddingValues: PaddingValues
) {
    LazyColumn(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .testTag(SELECT_COUNTRY_LIST_TEST_TAG)
    ) {
        countryList(viewState.countries, viewState.currentCountry, onSelectCountry)
    }
}

@Composable
private fun SelectCountryEmpty(paddingValues: PaddingValues) {
    // fillMaxSize followed by wrapContentHeight centres the text vertically in the space below the
    // bar. TextAlign.Center centres it horizontally.
    Text(
            text = getString(R.string.select_country_search_empty_text),
            style = PosTheme.types.bodyTextSecondary,
            color = PosPalette.grey80,
            textAlign = TextAlign.Center,
            modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .wrapContentHeight(),
    )
}

@Deprecated("use PosListItem")
@Composable
private fun Country(
    onSelectCountry: (CountryRegion) -> Unit,
    region: CountryRegion,
    isSelected: Boolean,
) {
    // clickable comes before padding, so the whole padded row, not just the text, reacts to a tap.
    Row(
            modifier = Modifier
                    .clickable { onSelectCountry(region) }
                    .padding(horizontal = 16.dp, vertical = 22.dp),
            verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the name all width the icon does not use, so a long name wraps instead
        // of pushing the icon off the row.
        Text(
                text = region.displayedName,
                style = PosTheme.types.bodyTextRegular,
                color = PosPalette.black,
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f)
        )

        // The spacer is added only together with the icon, so unselected names get no trailing
        // gap.
        if (isSelected) {
            Spacer(Modifier.width(12.dp))
            Icon(
                    painter = painterResource(R.drawable.ic_arrow_icon2),
                    contentDescription = null,
                    tint = PosPalette.black,
                    modifier = Modifier.size(24.dp)
            )
        }
    }
}

@Preview
@Composable
private fun SelectCountryDefaultPreview() {
    PosTheme {
    }
}

@Preview
@Composable
private fun SelectCountrySearchPreview() {
    PosTheme {
    }
}

@Preview
@Composable
private fun SelectCountrySearchEmptyPreview() {
    PosTheme {
    }
}

@Deprecated("use posItemList")
private fun LazyListScope.countryList(
        countries: List<CountryRegion>,
        currentCountry: CountryRegion,
        onSelectCountry: (CountryRegion) -> Unit
) {
    // Selection is decided with ==, which calls CountryRegion's equals. Any region equal to
    // currentCountry is marked, not only the same instance.
    items(countries) { region ->
        Country(
                onSelectCountry = onSelectCountry,
                region = region,
                isSelected = region == currentCountry
        )
    }
}
