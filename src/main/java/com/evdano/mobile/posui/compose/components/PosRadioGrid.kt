/*
 * Lays out a grid of selectable tiles with Jetpack Compose. PosRadioGrid splits the items into
 * rows of `columns` tiles of equal width and gives each tile its column and row index.
 * PosRadioTile uses those indexes to choose which 1dp border lines to draw, so that neighbouring
 * tiles share one line. An Item tile reports its id through onClickItem and is disabled while
 * selected, and a More tile calls onMore. Selection is read only from the items passed in, so the
 * caller must pass a list with isSelected changed to move the highlight.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Tags are built by appending item.name to these prefixes, so two items with the same name get the
 * same tag.
 */
const val POS_RADIO_TILE_TEST_TAG_PREFIX = "PosRadioTile_"
const val POS_RADIO_TILE_TEST_TAG_NAME_PREFIX = "PosRadioTileName_"
const val POS_RADIO_TILE_TEST_TAG_VALUE_PREFIX = "PosRadioTileValue_"
const val POS_RADIO_TILE_NAME_MORE_TEST_TAG = "PosRadioTileNameMore"

@Composable
fun PosRadioGrid(
    items: List<PosTileItem>,
    columns: Int,
    onClickItem: (String) -> Unit,
    onMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // chunked needs a positive columns value and throws on zero or less. For example, 5 items
        // with columns = 2 give the rows [0,1], [2,3] and [4], with rowIndex running 0 to 2.
        items.chunked(columns).forEachIndexed { rowIndex, rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // index is the position within the current row, so the first tile of every row
                // gets column 0 and draws the left border.
                rowItems.forEachIndexed { index, item ->
                    Box(
                        modifier = Modifier.weight(1f),
                    ) {
                        PosRadioTile(
                            item = item,
                            column = index,
                            row = rowIndex,
                            onClick = onClickItem,
                            onMore = onMore,
                        )
                    }
                }
                // Fill an incomplete last row so the tiles keep equal widths
                if (rowItems.size < columns) {
                    // For example, with columns = 2 and one item in the last row, one Spacer of
                    // weight 1 is added, so the lone tile keeps half the width instead of
                    // stretching across the row.
                    repeat(columns - rowItems.size) {
                        Spacer(
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one 106dp-tall tile filling its parent's width, built as a flat rectangular Button with
 * border lines laid over it, and routes clicks by item type.
 */
@Composable
fun PosRadioTile(
    item: PosTileItem,
    column: Int,
    row: Int,
    onClick: (id: String) -> Unit,
    onMore: () -> Unit,
) {
    // Only an Item can be selected, so a More tile always uses the normal background and stays
    // enabled.
    val isSelected = item is PosTileItem.Item && item.isSelected
    val background =
        if (isSelected) PosTheme.colors.primaryAction else PosTheme.colors.background
    val border = PosTheme.colors.primaryAction

    Box(
        modifier = Modifier
            .height(106.dp)
            .fillMaxWidth(),
    ) {
        // The Button is disabled while the tile is selected, so tapping the current choice again
        // does nothing. The selectable modifier uses the same handler and enabled flag and adds
        // selected-state semantics. All elevations are zero and the shape is RectangleShape, so
        // tiles sit flush and only the border lines separate them. disabledBackgroundColor equals
        // background so that a selected, and therefore disabled, tile still shows primaryAction
        // instead of the default disabled color.
        Button(
            onClick = {
                when (item) {
                    is PosTileItem.Item -> onClick(item.id)
                    is PosTileItem.More -> onMore()
                }
            },
            modifier = Modifier
                .selectable(
                    selected = isSelected,
                    enabled = !isSelected,
                    onClick = {
                        when (item) {
                            is PosTileItem.Item -> onClick(item.id)
                            is PosTileItem.More -> onMore()
                        }
                    },
                )
                .fillMaxSize()
                .testTag(POS_RADIO_TILE_TEST_TAG_PREFIX + item.name),
            enabled = !isSelected,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
            elevation = ButtonDefaults.elevation(
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
                defaultElevation = 0.dp,
                focusedElevation = 0.dp,
                hoveredElevation = 0.dp,
            ),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = background,
                disabledBackgroundColor = background,
            ),
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Text on a selected tile is white on the primaryAction background; otherwise
                    // it uses primaryAction on the normal background, so the contrast is inverted.
                    val contentColor = run {
                        if (isSelected) {
                            PosPalette.white
                        } else {
                            PosTheme.colors.primaryAction
                        }
                    }
                    // Names longer than two lines end with an ellipsis. An Item's tag includes its
                    // name, while every More tile shares one fixed tag.
                    Text(
                        text = item.name,
                        style = PosTheme.types.h3,
                        color = contentColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        modifier = Modifier.testTag(
                            if (item is PosTileItem.Item) {
                                POS_RADIO_TILE_TEST_TAG_NAME_PREFIX + item.name
                            } else {
                                POS_RADIO_TILE_NAME_MORE_TEST_TAG
                            },
                        ),
                    )
                    // The second line appears only for Items with a non-null value; the first
                    // preview item passes null and shows only its name.
                    if (item is PosTileItem.Item && item.value != null) {
                        Text(
                            text = item.value,
                            style = PosTheme.types.infoText,
                            color = contentColor,
                            modifier = Modifier.testTag(
                                POS_RADIO_TILE_TEST_TAG_VALUE_PREFIX + item.name,
                            ),
                        )
                    }
                }
                // Both icons sit at the bottom-start corner over the text column. A selected Item
                // gets a white arrow and a More tile gets a primaryAction forward icon, while
                // unselected Items get no icon.
                if (item is PosTileItem.Item && item.isSelected) {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_icon2),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .size(24.dp),
                        tint = PosPalette.white,
                    )
                } else if (item is PosTileItem.More) {
                    Icon(
                        painter = painterResource(R.drawable.ic_forward),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .size(24.dp),
                        tint = PosTheme.colors.primaryAction,
                    )
                }
            }
        }
        // Only the first column and first row draw the left and top borders, so adjacent tiles share one line
        if (column == 0)
            Spacer(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(color = border),
            )
        // The right border is always drawn. For example, in a two-column grid, tile (0,0) draws
        // its left, right, top and bottom lines, while tile (1,1) draws only its right and bottom
        // lines and relies on its neighbours for the rest.
        Spacer(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .fillMaxHeight()
                .width(1.dp)
                .background(color = border),
        )
        if (row == 0) {
            Spacer(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(color = border),
            )
        }
        // The bottom border is always drawn; the next row's tiles skip their top line, so rows
        // share this one.
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .height(1.dp)
                .fillMaxWidth()
                .background(color = border),
        )
    }

}

/**
 * With five items and two columns, the third row holds one tile and one Spacer. The first item is
 * selected and has no value, which shows the inverted colors and the arrow icon.
 */
@Storybook(group = StorybookGroup.CONTROLS, name = "Radio Grid", state = [StorybookStateTag.DEFAULT])
@Composable
private fun PosRadioGridPreview() {
    PosRadioGrid(
        items = listOf(
            PosTileItem.Item("1", "Указать объём", null, isSelected = true),
            PosTileItem.Item("2", "10мл", "1 000,00", false),
            PosTileItem.Item("3", "20мл", "1 000,00", false),
            PosTileItem.Item("4", "30мл", "1 000,00", false),
            PosTileItem.Item("5", "40мл", "1 000,00", false),
        ),
        columns = 2,
        onClickItem = {},
        onMore = {},
    )
}

/**
 * Six slots fill three complete rows, with the More tile last. The long second name shows the
 * two-line ellipsis.
 */
@Storybook(group = StorybookGroup.CONTROLS, name = "Radio Grid", state = [StorybookStateTag.WITH_MORE])
@Composable
private fun PosRadioGridWithMorePreview() {
    PosRadioGrid(
        items = listOf(
            PosTileItem.Item("1", "Указать объём", null, isSelected = true),
            PosTileItem.Item("2", "10мл и очень очень очень очень очень очень очень очень длинный текст", "1 000,00", false),
            PosTileItem.Item("3", "20мл", "1 000,00", false),
            PosTileItem.Item("4", "30мл", "1 000,00", false),
            PosTileItem.Item("5", "40мл", "1 000,00", false),
            PosTileItem.More("Все упаковки"),
        ),
        columns = 2,
        onClickItem = {},
        onMore = {},
    )
}
