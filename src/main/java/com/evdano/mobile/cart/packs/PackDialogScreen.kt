/*
 * Renders a pack-selection screen: a scaffold whose app bar shows a title and an optional back
 * action, above a two-column radio grid of tiles that scrolls vertically. Callers supply the tiles
 * and get the clicked tile's id back through a callback. The screen holds no state besides its
 * scroll position. Test tags on the scaffold and the grid let UI tests find each one separately.
 */
package com.evdano.mobile.cart.packs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdano.cart.R
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosRadioGrid
import com.evdano.mobile.posui.compose.components.PosTileItem

/**
 * Tags are applied to the scaffold root and to the grid modifier, so tests can find each one.
 */
const val PACK_DIALOG_SCREEN_TEST_TAG = "PACK_DIALOG_SCREEN_TEST_TAG"
const val PACK_DIALOG_SCREEN_GRID_TEST_TAG = "PACK_DIALOG_SCREEN_GRID_TEST_TAG"

/**
 * A null onBackClick is passed unchanged to the app bar, and the tiles are laid out in two
 * columns.
 */
@Composable
fun PackDialogScreen(
    items: List<PosTileItem>,
    onBackClick: (() -> Unit)? = null,
    onItemClick: (id: String) -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives recomposition; it drives
    // verticalScroll on the grid.
    val scrollState = rememberScrollState()

    // Scaffold paddings are applied inside the scroll modifier, followed by an extra 16 dp of
    // horizontal and 24 dp of vertical padding. The grid is then centred and capped at
    // MAX_COLUMN_WIDTH_2, so it does not stretch on wide screens.
    Scaffold(
        modifier = Modifier.testTag(PACK_DIALOG_SCREEN_TEST_TAG),
        topBar = {
            PosAppBar(
                title = getString(R.string.packs_title),
                onNavigationBackClick = onBackClick,
            )
        },
    ) { paddings ->
        PosRadioGrid(
            items = items,
            columns = 2,
            onClickItem = onItemClick,
            {},
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(paddings)
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .wrapContentWidth(Alignment.CenterHorizontally)
                .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH_2)
                .testTag(PACK_DIALOG_SCREEN_GRID_TEST_TAG),
        )
    }
}

/**
 * The preview feeds six sample tiles and no-op callbacks into the screen.
 */
@Preview(locale = "en")
@Composable
private fun PackSelectorScreenPreview() {
    PackDialogScreen(
        items = listOf(
            PosTileItem.Item(id = "1", name = "1 литр", value = "1.00", false),
            PosTileItem.Item(id = "2", name = "2 литр", value = "2.00", false),
            PosTileItem.Item(id = "3", name = "3 литр", value = "3.00", false),
            PosTileItem.Item(id = "4", name = "4 литр", value = "4.00", false),
            PosTileItem.Item(id = "5", name = "5 литр", value = "5.00", false),
            PosTileItem.Item(id = "6", name = "6 литр", value = "6.00", false),
        ),
        onBackClick = {},
        onItemClick = {},
    )
}
