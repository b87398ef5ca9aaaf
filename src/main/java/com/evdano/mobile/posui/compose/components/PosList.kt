/*
 * Renders a scrollable single-choice list whose rows show text from a caller lambda and a trailing
 * arrow icon on the row equal to the selected item. PosList wraps a LazyColumn and delegates to
 * posItemList. posItemList emits a PosListItem per element, each tagged with its index, plus an
 * optional delimiter. The list keeps no selection state: taps only call onSelectItem, so the
 * caller must pass a new selectedItem to move the icon. Test tags and the position semantics let
 * UI tests find rows, their text and the icon.
 */
package com.evdano.mobile.posui.compose.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.storybook.storybookInstanceWidth
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

const val POS_LIST_ITEM_TAG = "POS_LIST_ITEM_TAG"
const val POS_LIST_TEXT_TAG = "POS_LIST_TEXT_TAG"
const val POS_LIST_ICON_TAG = "POS_LIST_ICON_TAG"

/**
 * Carries a row's zero-based index in the semantics tree, so tests can pick out a row by its
 * position in the list.
 */
val PosListItemPosition: SemanticsPropertyKey<Int> = SemanticsPropertyKey("PosListItemPosition")
/**
 * Write-only: reading it throws UnsupportedOperationException, so it can only be assigned inside a
 * semantics block.
 */
var SemanticsPropertyReceiver.position: Int
    get() = throw UnsupportedOperationException("Property is write-only")
    set(value) = set(PosListItemPosition, value)

@Composable
fun <Type> PosList(
    list: List<Type>,
    selectedItem: Type,
    getText: @Composable (Type) -> String,
    onSelectItem: (Type) -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    isWithDelimiters: Boolean = true
) {
    // fillMaxSize comes before padding, so the padding is inset inside the full-size area rather
    // than added around it.
    LazyColumn(modifier = modifier
        .fillMaxSize()
        .padding(values)) {
        posItemList(list, selectedItem, isWithDelimiters, getText, onSelectItem)
    }
}

//todo добавить state для Item вместо передачи строки
@Composable
fun <Type> PosListItem(
    modifier: Modifier,
    item: Type,
    isCurrent: (Type) -> Boolean,
    getText: @Composable (Type) -> String,
    onSelectItem: (Type) -> Unit
) {
    // selectable reports the selected state to accessibility services and calls onSelectItem on
    // every tap, including taps on the row that is already current.
    Row(
        modifier = modifier
            .selectable(isCurrent(item)) {
                onSelectItem(item)
            }
            .padding(horizontal = 16.dp, vertical = 22.dp)
            .testTag(POS_LIST_ITEM_TAG),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight lets long text wrap within the space left over, keeping room for the 12dp
        // spacer and the 24dp icon.
        Text(
            text = getText(item),
            modifier = Modifier
                .weight(1f)
                .testTag(POS_LIST_TEXT_TAG),
            color = PosPalette.black,
            textAlign = TextAlign.Start,
            style = PosTheme.types.bodyTextRegular
        )
        // isCurrent is evaluated a second time here, so it should return the same result as in the
        // selectable call above.
        if (isCurrent(item)) {
            Spacer(Modifier.width(12.dp))
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .testTag(POS_LIST_ICON_TAG),
                painter = painterResource(R.drawable.ic_arrow_icon2),
                contentDescription = null,
                tint = PosPalette.black
            )
        }

    }
}

/**
 * Being a LazyListScope extension, this can add the rows into a caller's own LazyColumn next to
 * other items. Selection is decided by ==. For example, with list ["A", "B", "A"] and selectedItem
 * "A", rows 0 and 2 both show the icon.
 */
fun <Type> LazyListScope.posItemList(
    list: List<Type>,
    selectedItem: Type,
    isWithDelimiters: Boolean,
    getText: @Composable (Type) -> String,
    onSelectItem: (Type) -> Unit
) {
    // Items have no key, so Compose tracks each row by its index within the list.
    itemsIndexed(list) { index, item ->
        PosListItem(
            modifier = Modifier.semantics { position = index },
            item = item,
            isCurrent = { it == selectedItem },
            getText = getText,
            onSelectItem = onSelectItem
        )
        (if (isWithDelimiters) {
            // A delimiter follows every row, including the last one.
            Delimiter(modifier = Modifier.fillMaxWidth())
        } else
            Unit)
    }
}

/**
 * Shows a row in its not-current state, with no icon.
 */
@Preview(wallpaper = Wallpapers.RED_DOMINATED_EXAMPLE)
@Composable
private fun PosItemNotCurrentPreview() {
    Surface {
        PosListItem(
            modifier = Modifier,
            item = "Мюнхен",
            isCurrent = { false },
            getText = { it },
            onSelectItem = {}
        )
    }
}

@Preview(name = "1 POS ExampleList item", showBackground = true, showSystemUi = false)
@Preview(
    name = "1 POS ExampleList item", showBackground = false, showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL
)
/**
 * Shared sample that fixes the current state and ignores taps, so the storybook entries differ
 * only in their arguments.
 */
@Composable
private fun PosListItemSample(isCurrent: Boolean, text: String) {
    PosTheme {
        PosListItem(
            modifier = storybookInstanceWidth,
            item = text,
            isCurrent = { isCurrent },
            getText = { it },
            onSelectItem = {}
        )
    }
}

@Storybook(
    name = "List Item",
    state = [StorybookStateTag.SELECTED],
    group = StorybookGroup.ROWS,
    showBounds = true
)
@Composable
private fun PosListItemCurrentPreview() {
    // Current state, so the arrow icon is shown.
    PosListItemSample(true, "Л")
}

@Storybook(
    name = "List Item",
    state = [StorybookStateTag.NOT_SELECTED],
    group = StorybookGroup.ROWS,
    showBounds = true
)
@Composable
private fun PosListItemNotCurrentPreview() {
    // Not-current state, so no icon is shown.
    PosListItemSample(false, "Шт")
}
