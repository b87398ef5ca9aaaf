/*
 * Renders the screen for adding a product to the cart or editing an existing position, as a
 * Compose screen driven by a PositionEditorViewState and a set of callbacks. PositionEditorScreen
 * chooses between the full-screen pack dialog and the editor. The editor builds a Scaffold with an
 * app bar and then picks a phone or tablet layout. Both layouts assemble the same private pieces:
 * product header, remainder and price texts or a price input, the pack grid, the quantity and
 * discount inputs, the total and a delete button. User input leaves only as raw strings or ids
 * through the callbacks. Apart from scroll positions, the only state kept here is a flag that
 * blocks focus on the discount input for a while after a pack is picked.
 */
package com.evdano.mobile.cart.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.cart.R
import com.evdano.mobile.cart.packs.PackDialogScreen
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosProductAvatar
import com.evdano.mobile.posui.compose.components.PosRadioGrid
import com.evdano.mobile.posui.compose.components.PosTileItem
import com.evdano.mobile.posui.compose.components.Spacer16
import com.evdano.mobile.posui.compose.components.Spacer24
import com.evdano.mobile.posui.compose.components.Spacer4
import com.evdano.mobile.posui.compose.components.Spacer8
import com.evdano.mobile.posui.compose.components.buttons.PosSecondaryButton
import com.evdano.mobile.posui.compose.components.buttons.PosSegmentButton
import com.evdano.mobile.posui.compose.components.buttons.Segments
import com.evdano.mobile.posui.compose.components.input.PosInput
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Entry point; it renders nothing unless state is Ready. In Add mode with isPacksDialogVisible
 * set, PackDialogScreen replaces the whole editor and lists allPacks. That dialog's back button
 * reuses onNavigationBackClick, and its item clicks go to onPackDialogItemClicked rather than
 * onPackSelected. In every other Ready case the editor content is shown.
 */
@Composable
fun PositionEditorScreen(
    state: PositionEditorViewState,
    onNavigationBackClick: () -> Unit,
    onConfirmationClick: () -> Unit,
    onPackSelected: (String) -> Unit,
    onMoreClicked: () -> Unit,
    onQuantityChanged: (String) -> Unit,
    onPriceChanged: (String) -> Unit,
    onDiscountChanged: (String) -> Unit,
    onDiscountTypeSelected: (Int) -> Unit,
    onDeleteClick: () -> Unit,
    onPackDialogItemClicked: (String) -> Unit,
) {
    when (state) {
        is PositionEditorViewState.Ready -> {
            val mode = state.mode
            if (mode is PositionEditorMode.Add && mode.isPacksDialogVisible) {
                PackDialogScreen(
                    items = mode.allPacks,
                    onBackClick = onNavigationBackClick,
                    onItemClick = onPackDialogItemClicked,
                )
            } else {
                PositionEditorScreenContent(
                    state = state,
                    onNavigationBackClick = onNavigationBackClick,
                    onConfirmationClick = onConfirmationClick,
                    onPackSelected = onPackSelected,
                    onMoreClicked = onMoreClicked,
                    onQuantityChanged = onQuantityChanged,
                    onPriceChanged = onPriceChanged,
                    onDiscountChanged = onDiscountChanged,
                    onDiscountTypeSelected = onDiscountTypeSelected,
                    onDeleteClick = onDeleteClick,
                )
            }
        }
        else -> Unit
    }
}

/**
 * Builds the Scaffold for a Ready state. It repeats the Ready check, so it renders nothing when
 * given any other state. It owns the discount focus flag and wraps onPackSelected, so both layouts
 * share the same focus handling.
 */
@Composable
private fun PositionEditorScreenContent(
    state: PositionEditorViewState,
    onNavigationBackClick: () -> Unit,
    onConfirmationClick: () -> Unit,
    onPackSelected: (String) -> Unit,
    onMoreClicked: () -> Unit,
    onQuantityChanged: (String) -> Unit,
    onPriceChanged: (String) -> Unit,
    onDiscountChanged: (String) -> Unit,
    onDiscountTypeSelected: (Int) -> Unit,
    onDeleteClick: () -> Unit,
) {
    val ready = state as? PositionEditorViewState.Ready ?: return
    // Edit mode gets the editing title, and any other mode gets the adding title.
    val title = getString(
        if (ready.mode is PositionEditorMode.Edit) {
            R.string.position_editor_title_editing
        } else {
            R.string.position_editor_title_adding
        }
    )
    // The app bar subtitle repeats the total only when it carries a value: "1 250,00" is shown,
    // while an empty, blank or exactly "0,00" total gives null and no subtitle. A zero written any
    // other way, such as "0.00", would still be shown.
    val subtitle =
        ready.totalSum.takeIf { it.isNotBlank() && it != "0,00" }
    // After a pack is picked while the quantity input is shown, the discount input
    // can't take focus until the quantity input visibility changes again.
    val isDiscountFocusable = remember { mutableStateOf(true) }
    // Keyed on ready and onPackSelected, so the lambda is rebuilt on every new state and always
    // reads the current isQuantityInputVisible. The flag is cleared before the callback runs, so
    // it is already false when the state produced by the pick arrives.
    val handlePackSelected = remember(ready, onPackSelected) {
        { id: String ->
            if (ready.isQuantityInputVisible) {
                isDiscountFocusable.value = false
            }
            onPackSelected(id)
        }
    }
    // Keyed only on isQuantityInputVisible, so it also runs on first composition, where it changes
    // nothing because the flag starts true. It does not run when other parts of the state change.
    LaunchedEffect(ready.isQuantityInputVisible) {
        isDiscountFocusable.value = true
    }

    // The Scaffold's test tag marks the whole editor, and the confirm and back actions exist only
    // in the app bar.
    Scaffold(
        modifier = Modifier.testTag(POSITION_EDITOR_SCREEN_TAG),
        topBar = {
            PosAppBar(
                title = title,
                subtitle = subtitle,
                onNavigationBackClick = onNavigationBackClick,
                onConfirmationClick = onConfirmationClick,
            )
        },
    ) { paddingValues ->
        if (isTablet()) {
            // Both layouts receive the same callbacks. Pack picks go through handlePackSelected
            // instead of the raw onPackSelected, and the focus flag is passed as its current
            // Boolean value.
            PositionEditorTabletContent(
                state = ready,
                paddingValues = paddingValues,
                onPackSelected = handlePackSelected,
                onMoreClicked = onMoreClicked,
                onQuantityChanged = onQuantityChanged,
                onPriceChanged = onPriceChanged,
                onDiscountChanged = onDiscountChanged,
                onDiscountTypeSelected = onDiscountTypeSelected,
                onDeleteClick = onDeleteClick,
                isDiscountFocusable = isDiscountFocusable.value,
            )
        } else {
            PositionEditorPhoneContent(
                state = ready,
                paddingValues = paddingValues,
                onPackSelected = handlePackSelected,
                onMoreClicked = onMoreClicked,
                onQuantityChanged = onQuantityChanged,
                onPriceChanged = onPriceChanged,
                onDiscountChanged = onDiscountChanged,
                onDiscountTypeSelected = onDiscountTypeSelected,
                onDeleteClick = onDeleteClick,
                isDiscountFocusable = isDiscountFocusable.value,
            )
        }
    }
}

/**
 * Phone layout: a single vertically scrolling column, padded 16dp at the sides, centred and capped
 * at ComposeDimensions.MAX_COLUMN_WIDTH_2, with 24dp gaps between sections. From top to bottom it
 * shows the avatar, the name, the Add texts and packs or the Edit price input, the inputs, the
 * total, and the delete button in Edit mode only.
 */
@Composable
private fun PositionEditorPhoneContent(
    state: PositionEditorViewState.Ready,
    paddingValues: PaddingValues,
    onPackSelected: (String) -> Unit,
    onMoreClicked: () -> Unit,
    onQuantityChanged: (String) -> Unit,
    onPriceChanged: (String) -> Unit,
    onDiscountChanged: (String) -> Unit,
    onDiscountTypeSelected: (Int) -> Unit,
    onDeleteClick: () -> Unit,
    isDiscountFocusable: Boolean,
) {
    // wrapContentWidth comes before widthIn, so the column is centred within the full width and
    // then narrowed to the cap, which keeps it in the middle on wide screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .wrapContentWidth(Alignment.CenterHorizontally)
            .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH_2)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer24()

        // 88dp avatar, the same size the tablet header uses.
        PosProductAvatar(
            name = state.productName,
            imageUrl = state.productImageUrl,
            modifier = Modifier.size(88.dp),
        )
        Spacer16()

        // The name is aligned to the start even though the column centres its children, so the
        // avatar stays centred while the text lines up with the full-width inputs.
        Text(
            text = state.productName,
            style = PosTheme.types.h3,
            modifier = Modifier
                .align(Alignment.Start)
                .testTag(CART_PRODUCT_NAME_TAG),
        )
        // Add mode shows stock remainder and unit price and, when shortListPacks is non-empty, the
        // pack grid. Edit mode shows only the editable price.
        when (val mode = state.mode) {
            is PositionEditorMode.Add -> {
                Spacer4()
                RemainderPriceTexts(mode = mode, modifier = Modifier.align(Alignment.Start))
                // PackGrid also returns early on an empty list, but checking here avoids a stray
                // Spacer24 above nothing.
                if (mode.shortListPacks.isNotEmpty()) {
                    Spacer24()
                    PackGrid(
                        list = mode.shortListPacks,
                        onPackSelected = onPackSelected,
                        onMoreClicked = onMoreClicked,
                    )
                }
            }
            is PositionEditorMode.Edit -> {
                Spacer24()
                EditPriceInput(
                    mode = mode,
                    onPriceChanged = onPriceChanged,
                )
            }
        }

        // On phone the Add and Edit branches above place no spacing after their content, so a
        // Spacer24 goes before the inputs.
        InputFieldsSection(
            state = state,
            onQuantityChanged = onQuantityChanged,
            onDiscountChanged = onDiscountChanged,
            onDiscountTypeSelected = onDiscountTypeSelected,
            isDiscountFocusable = isDiscountFocusable,
            modifier = Modifier.align(Alignment.Start),
            needTopSpacer = true
        )

        // The total appears in both modes: after the inputs on phone, but in the left column on
        // tablet.
        Spacer24()
        TotalSumText(state = state, modifier = Modifier.align(Alignment.Start))

        // Deleting is offered only for an existing position, never while adding.
        if (state.mode is PositionEditorMode.Edit) {
            Spacer24()
            DeleteButton(
                onClick = onDeleteClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // The trailing spacer leaves a 24dp gap after the last item when scrolled to the end.
        Spacer24()
    }
}

/**
 * Tablet layout: a scrolling column holding one row of two equal-weight columns. The left column
 * carries the product header, the total and the delete button. The right column carries the pack
 * grid or the price input, followed by the quantity and discount inputs, so the summary and the
 * editing controls sit side by side.
 */
@Composable
private fun PositionEditorTabletContent(
    state: PositionEditorViewState.Ready,
    paddingValues: PaddingValues,
    onPackSelected: (String) -> Unit,
    onMoreClicked: () -> Unit,
    onQuantityChanged: (String) -> Unit,
    onPriceChanged: (String) -> Unit,
    onDiscountChanged: (String) -> Unit,
    onDiscountTypeSelected: (Int) -> Unit,
    onDeleteClick: () -> Unit,
    isDiscountFocusable: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer24()

        // The row is inset 48dp at the start and 24dp at the end, with 48dp between the two
        // columns.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 48.dp, end = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(48.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The avatar and a text block sit side by side here, unlike the stacked phone
                // header; in Edit mode the block holds only the name.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    PosProductAvatar(
                        name = state.productName,
                        imageUrl = state.productImageUrl,
                        modifier = Modifier.size(88.dp),
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = state.productName,
                            style = PosTheme.types.h3,
                            modifier = Modifier.testTag(CART_PRODUCT_NAME_TAG),
                        )
                        (state.mode as? PositionEditorMode.Add)?.let { mode ->
                            Spacer4()
                            // The remainder and price texts appear only in Add mode, under the
                            // name.
                            RemainderPriceTexts(mode = mode)
                        }
                    }
                }

                Spacer24()
                TotalSumText(state = state)

                if (state.mode is PositionEditorMode.Edit) {
                    Spacer24()
                    DeleteButton(
                        onClick = onDeleteClick,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            // Decides whether InputFieldsSection adds its own leading 24dp gap. It stays true when
            // a pack grid or price input sits above the inputs. It becomes false only in Add mode
            // with no packs, so the first input label then starts level with the avatar row on the
            // left. It is reset on every composition before InputFieldsSection reads it.
            var needTopSpacer = true;
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                when (val mode = state.mode) {
                    is PositionEditorMode.Add -> {
                        if (mode.shortListPacks.isNotEmpty()) {
                            PackGrid(
                                list = mode.shortListPacks,
                                onPackSelected = onPackSelected,
                                onMoreClicked = onMoreClicked,
                            )
                        } else {
                            needTopSpacer = false
                        }
                    }

                    is PositionEditorMode.Edit -> {
                        // In Edit mode the price input tops the right column, and the section's
                        // 24dp gap follows it.
                        EditPriceInput(mode = mode, onPriceChanged = onPriceChanged)
                    }
                }
                // Same section as on phone, but without the start-alignment modifier, because this
                // column already aligns its children to the start.
                InputFieldsSection(
                    state = state,
                    onQuantityChanged = onQuantityChanged,
                    onDiscountChanged = onDiscountChanged,
                    onDiscountTypeSelected = onDiscountTypeSelected,
                    isDiscountFocusable = isDiscountFocusable,
                    needTopSpacer = needTopSpacer
                )
            }
        }

        Spacer24()
    }
}

/**
 * Two secondary lines, remainder then price, shown exactly as the Add mode provides them; no
 * formatting happens here.
 */
@Composable
private fun RemainderPriceTexts(mode: PositionEditorMode.Add, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = mode.remainderText,
            style = PosTheme.types.smallText,
            color = PosTheme.colors.textSecondary,
            modifier = Modifier.testTag(CART_REMAINDER_TAG),
        )

        Spacer4()

        Text(
            text = mode.priceText,
            style = PosTheme.types.smallText,
            color = PosTheme.colors.textSecondary,
            modifier = Modifier.testTag(CART_PRICE_TAG),
        )
    }
}

/**
 * Two-column radio grid of pack tiles. Tile clicks pass the tile id to onPackSelected, and the
 * grid's more action calls onMoreClicked. An empty list renders nothing.
 */
@Composable
private fun PackGrid(
    list: List<PosTileItem>,
    onPackSelected: (String) -> Unit,
    onMoreClicked: () -> Unit,
) {
    if (list.isEmpty()) return
    PosRadioGrid(
        items = list,
        columns = 2,
        onClickItem = onPackSelected,
        onMore = onMoreClicked,
        modifier = Modifier.testTag(CART_PACKS_GRID_TAG),
    )
}

/**
 * Price input for Edit mode. Only digits, dot and comma are accepted and a decimal keyboard is
 * requested. The raw string, with either decimal separator, goes to onPriceChanged, and nothing
 * here parses it.
 */
@Composable
private fun EditPriceInput(
    mode: PositionEditorMode.Edit,
    onPriceChanged: (String) -> Unit,
) {
    PosInput(
        value = mode.priceInput,
        modifier = Modifier.fillMaxWidth(),
        onValueChange = onPriceChanged,
        label = getString(R.string.position_editor_input_price_per_liter_label),
        allowedCharacters = "0123456789.,",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        textFieldTestTag = CART_PRICE_INPUT_TAG,
    )
}

/**
 * Quantity and discount block shared by both layouts. needTopSpacer adds the leading 24dp gap.
 * modifier is applied only to the two uppercase labels, never to the inputs, and the phone layout
 * uses it for start alignment. The quantity part exists only while isQuantityInputVisible, and its
 * appearing or disappearing is what re-enables discount focus in the caller.
 */
@Composable
private fun InputFieldsSection(
    state: PositionEditorViewState.Ready,
    onQuantityChanged: (String) -> Unit,
    onDiscountChanged: (String) -> Unit,
    onDiscountTypeSelected: (Int) -> Unit,
    isDiscountFocusable: Boolean,
    modifier: Modifier = Modifier,
    needTopSpacer: Boolean = true,
) {
    if (needTopSpacer) {
        Spacer24()
    }

    if (state.isQuantityInputVisible) {
        Text(
            text = getString(R.string.position_editor_input_volume_label).uppercase(),
            style = PosTheme.types.inputLabel,
            color = PosTheme.colors.textSecondary,
            modifier = modifier,
        )
        Spacer8()
        // Shows quantityError with the field when it is non-null. The placeholder "0,000" shows
        // the comma-decimal form the field expects.
        PosInput(
            value = state.quantityInput,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(CART_QUANTITY_INPUT_TAG),
            error = state.quantityError,
            onValueChange = onQuantityChanged,
            placeholder = QUANTITY_INPUT_PLACEHOLDER,
            allowedCharacters = "0123456789.,",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
        Spacer24()
    }

    Text(
        text = getString(R.string.position_editor_input_discount_label).uppercase(),
        style = PosTheme.types.inputLabel,
        color = PosTheme.colors.textSecondary,
        modifier = modifier,
    )
    Spacer8()
    // Fixed-height row where the input and the segment button each take half the width and fill
    // the height, so both end up the same height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(DISCOUNT_ROW_HEIGHT),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        PosInput(
            value = state.discountInput,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .focusProperties {
                    // This only blocks focus: the field still shows its value, and the enabled
                    // flag below is what actually disables it.
                    canFocus = isDiscountFocusable
                },
            placeholder = "0",
            onValueChange = onDiscountChanged,
            enabled = state.discountEnabled,
            allowedCharacters = "0123456789.,",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            textFieldTestTag = CART_DISCOUNT_INPUT_TAG,
        )

        // When discounts are disabled, the segment button still shows state.discountSegments, but
        // its taps go to a no-op, so the selected type cannot change.
        PosSegmentButton(
            segments = state.discountSegments,
            onClick = if (state.discountEnabled) {
                onDiscountTypeSelected
            } else {
                emptyClickListener
            },
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .testTag(CART_DISCOUNT_SEGMENT_TAG),
        )
    }
    // Shown below the fixed-height row only when discountError is non-null; unlike quantityError,
    // it is not passed to PosInput.
    state.discountError?.let { error ->
        Text(
            text = error,
            style = PosTheme.types.smallText,
            color = PosTheme.colors.error,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .testTag(CART_DISCOUNT_INPUT_ERROR_TAG),
        )
    }
}

/**
 * Total line: the label, one space, then totalSum as given. For example, totalSum "1 250,00" gives
 * "<label> 1 250,00". Unlike the app bar subtitle, it is shown even when the total is "0,00".
 */
@Composable
private fun TotalSumText(
    state: PositionEditorViewState.Ready,
    modifier: Modifier = Modifier,
) {
    val totalSumLabel =
        getString(R.string.position_editor_total_sum_label) + " " + state.totalSum
    Text(
        text = totalSumLabel,
        style = PosTheme.types.buttonTextXL,
        modifier = modifier.testTag(CART_TOTAL_SUM_VALUE_TAG),
    )
}

/**
 * Delete action drawn as a secondary button with error-coloured text and a height of at least
 * 44dp, the same as the discount row.
 */
@Composable
private fun DeleteButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val text = getString(R.string.position_editor_button_delete_position)
    PosSecondaryButton(
        onClick = onClick,
        text = text,
        modifier = modifier
            .heightIn(min = 44.dp)
            .testTag(CART_DELETE_BUTTON_TAG),
        textStyle = PosTheme.types.buttonText.copy(color = PosTheme.colors.error),
    )
}

private val DISCOUNT_ROW_HEIGHT = 44.dp
/**
 * Hint shown in an empty quantity field; it is the same string as quantityInput in the preview
 * state.
 */
private const val QUANTITY_INPUT_PLACEHOLDER = "0,000"

/**
 * Public test tags, so UI tests can find the tagged nodes by these exact strings; changing a value
 * means updating those lookups.
 */
const val CART_TOTAL_SUM_VALUE_TAG = "CartTotalSumValue"
const val CART_REMAINDER_TAG = "CartRemainder"
const val CART_PRICE_TAG = "CartPrice"
const val POSITION_EDITOR_SCREEN_TAG = "PositionEditorScreen"
const val CART_PRODUCT_NAME_TAG = "CartProductName"
const val CART_PRICE_INPUT_TAG = "CartPriceInput"
const val CART_QUANTITY_INPUT_TAG = "CartQuantityInput"
const val CART_DISCOUNT_INPUT_TAG = "CartDiscountInput"
const val CART_DISCOUNT_INPUT_ERROR_TAG = "CartDiscountInputError"
const val CART_DISCOUNT_SEGMENT_TAG = "CartDiscountSegment"
const val CART_PACKS_GRID_TAG = "CartPacksGrid"
const val CART_DELETE_BUTTON_TAG = "CartDeleteButton"

/**
 * Single shared no-op used as the segment click handler while discounts are disabled.
 */
private val emptyClickListener: (Int) -> Unit = {}

/**
 * Each preview renders the full screen with no-op callbacks. This one shows Add mode with no packs
 * and no image, so the header, the remainder and price texts, the quantity and discount inputs and
 * the total appear, with no grid.
 */
@Suppress("unused")
@Preview(
    name = "Editor add",
    showBackground = true,
    widthDp = 411,
    heightDp = 891,
    backgroundColor = 0xFFF7F8F8,
    showSystemUi = true
)
@Composable
private fun PositionEditorScreenNoImageAddPreview() {
    PosTheme {
        PositionEditorScreen(
            state = previewNoPacksAddState.copy(productImageUrl = null),
            onNavigationBackClick = {},
            onConfirmationClick = {},
            onPackSelected = {},
            onMoreClicked = {},
            onQuantityChanged = {},
            onPriceChanged = {},
            onDiscountChanged = {},
            onDiscountTypeSelected = {},
            onDeleteClick = {},
            onPackDialogItemClicked = {},
        )
    }
}

/**
 * Edit mode built from the Add preview state. Its priceInput reuses quantityInput ("0,000"), so
 * the price input, the editing title and the delete button appear.
 */
@Suppress("unused")
@Preview(
    name = "Editor edit",
    showBackground = true,
    widthDp = 411,
    heightDp = 891,
    backgroundColor = 0xFFF7F8F8,
    showSystemUi = true
)
@Composable
private fun PositionEditorScreenNoImageEditPreview() {
    PosTheme {
        PositionEditorScreen(
            state = previewNoPacksAddState.copy(
                mode = PositionEditorMode.Edit(
                    priceInput = previewNoPacksAddState.quantityInput,
                ),
                productImageUrl = null,
            ),
            onNavigationBackClick = {},
            onConfirmationClick = {},
            onPackSelected = {},
            onMoreClicked = {},
            onQuantityChanged = {},
            onPriceChanged = {},
            onDiscountChanged = {},
            onDiscountTypeSelected = {},
            onDeleteClick = {},
            onPackDialogItemClicked = {},
        )
    }
}

/**
 * Tile ids shared by the preview pack lists, which mark as selected the tile whose id equals the
 * chosen id.
 */
private const val SHOW_ALL_PACKS_PREVIEW_ID = "show_all_packs"
private const val CUSTOM_QUANTITY_PREVIEW_ID: String = "custom"

/**
 * Add mode with the five-tile pack list, the "90ml" pack selected, and an image URL set.
 */
@Suppress("unused")
@Preview(
    name = "Editor add - packs with selected preset",
    showBackground = true,
    widthDp = 411,
    heightDp = 891,
)
@Composable
private fun PositionEditorScreenPackedPresetSelectedPreview() {
    val packsState = (previewNoPacksAddState.mode as PositionEditorMode.Add).copy(
        shortListPacks = previewPacks("90ml"),
    )
    PosTheme {
        previewCallbacks(
            previewNoPacksAddState.copy(
                mode = packsState,
                productImageUrl = PREVIEW_IMAGE_URL,
            )
        )
    }
}

/**
 * Same pack list, but with the custom quantity tile selected instead.
 */
@Suppress("unused")
@Preview(
    name = "Editor add - packs with custom quantity selected",
    showBackground = true,
    widthDp = 411,
    heightDp = 891,
)
@Composable
private fun PositionEditorScreenPackedCustomQuantityPreview() {
    val packsState = (previewNoPacksAddState.mode as PositionEditorMode.Add).copy(
        shortListPacks = previewPacks(CUSTOM_QUANTITY_PREVIEW_ID),
    )
    PosTheme {
        previewCallbacks(
            previewNoPacksAddState.copy(
                mode = packsState,
                productImageUrl = PREVIEW_IMAGE_URL,
            )
        )
    }
}

/**
 * Custom quantity selected as above, but without an image URL.
 */
@Suppress("unused")
@Preview(
    name = "Editor add - packs with custom quantity selected (bulk)",
    showBackground = true,
    widthDp = 411,
    heightDp = 891,
)
@Composable
private fun PositionEditorScreenBulkFilledPreview() {
    val packsState = (previewNoPacksAddState.mode as PositionEditorMode.Add).copy(
        shortListPacks = previewPacks(CUSTOM_QUANTITY_PREVIEW_ID),
    )
    PosTheme {
        previewCallbacks(
            previewNoPacksAddState.copy(
                mode = packsState,
            )
        )
    }
}

/**
 * No packs and a non-null quantityError, so the error shows with the quantity input.
 */
@Suppress("unused")
@Preview(
    name = "Editor add - custom quantity error (bulk)",
    showBackground = true,
    widthDp = 411,
    heightDp = 891,
)
@Composable
private fun PositionEditorScreenBulkErrorPreview() {
    val errorState = previewNoPacksAddState.copy(
        quantityError = "Недостаточно товара на остатке",
    )
    PosTheme {
        previewCallbacks(errorState)
    }
}

/**
 * Pack list ending in a PosTileItem.More tile. Its selected id matches none of the tiles, so
 * nothing is selected.
 */
@Suppress("unused")
@Preview(
    name = "Editor add - packs with overflow button",
    showBackground = true,
    widthDp = 411,
    heightDp = 891,
)
@Composable
private fun PositionEditorScreenPackedOverflowPreview() {
    val packsState = (previewNoPacksAddState.mode as PositionEditorMode.Add).copy(
        shortListPacks = previewPacksWithOverflow(SHOW_ALL_PACKS_PREVIEW_ID),
    )
    PosTheme {
        previewCallbacks(
            previewNoPacksAddState.copy(
                mode = packsState,
            )
        )
    }
}

/**
 * Custom quantity tile; it has no value line and is selected only when the preview asks for it.
 */
private fun customQuantityTile(isSelected: Boolean) = PosTileItem.Item(
    id = CUSTOM_QUANTITY_PREVIEW_ID,
    name = "Указать объём",
    value = null,
    isSelected = isSelected,
)

/**
 * Pack tile whose value line carries the given price text.
 */
private fun packTile(id: String, name: String, price: String, isSelected: Boolean) = PosTileItem.Item(
    id = id,
    name = name,
    value = price,
    isSelected = isSelected,
)

/**
 * Custom tile first, then four packs. Exactly one tile is selected when selectedId matches an id,
 * for example "90ml" selects the fourth tile, and none is selected otherwise.
 */
private fun previewPacks(selectedId: String): List<PosTileItem.Item> = listOf(
    customQuantityTile(selectedId == CUSTOM_QUANTITY_PREVIEW_ID),
    packTile("10ml", "10 мл", "1 000,00", selectedId == "10ml"),
    packTile("50ml", "50 мл", "5 000,00", selectedId == "50ml"),
    packTile("90ml", "90 мл", "9 000,00", selectedId == "90ml"),
    packTile("125ml", "125 мл", "12 500,00", selectedId == "125ml"),
)

/**
 * The same five tiles plus a trailing More tile. The return type is List<PosTileItem> rather than
 * List<PosTileItem.Item> so the More entry fits.
 */
private fun previewPacksWithOverflow(selectedId: String): List<PosTileItem> =
    listOf(
        customQuantityTile(selectedId == CUSTOM_QUANTITY_PREVIEW_ID),
        packTile("10ml", "10 мл", "1 000,00", selectedId == "10ml"),
        packTile("50ml", "50 мл", "5 000,00", selectedId == "50ml"),
        packTile("90ml", "90 мл", "9 000,00", selectedId == "90ml"),
        packTile("125ml", "125 мл", "12 500,00", selectedId == "125ml"),
        PosTileItem.More(
            name = "Все упаковки",
        ),
    )

/**
 * Two text segments with ids 0 and 1 and the first one selected, used as discountSegments in the
 * preview state.
 */
private val discountPercentSegments = Segments(
    listOf(
        Segments.Segment.Text(
            id = 0,
            title = "%",
            isSelected = true,
        ),
        Segments.Segment.Text(
            id = 1,
            title = "₽",
            isSelected = false,
        ),
    )
)

private const val PREVIEW_IMAGE_URL = "https://picsum.photos/seed/dior/200"

/**
 * Base state that the previews copy and modify: Add mode with empty pack lists and the dialog
 * hidden, quantity input visible, and discount enabled with no errors. Its totalSum "0,00" means
 * the app bar shows no subtitle, while the total line still reads the label followed by "0,00".
 */
val previewNoPacksAddState = PositionEditorViewState.Ready(
    productName = "Духи Dior Sauvage розлив",
    productImageUrl = null,
    mode = PositionEditorMode.Add(
        remainderText = "Остаток, л: 5",
        priceText = "Цена за л: 100 000,00",
        shortListPacks = emptyList(),
        allPacks = emptyList(),
        isPacksDialogVisible = false,
    ),
    isQuantityInputVisible = true,
    quantityInput = "0,000",
    quantityError = null,
    discountInput = "0",
    discountError = null,
    discountSegments = discountPercentSegments,
    totalSum = "0,00",
    discountEnabled = true,
)

/**
 * Composable lambda that wraps PositionEditorScreen with no-op callbacks, so a preview only has to
 * supply a state.
 */
private val previewCallbacks: @Composable (PositionEditorViewState) -> Unit = { state ->
    PositionEditorScreen(
        state = state,
        onNavigationBackClick = { },
        onConfirmationClick = { },
        onPackSelected = { },
        onMoreClicked = { },
        onQuantityChanged = { },
        onPriceChanged = { },
        onDiscountChanged = { },
        onDiscountTypeSelected = { _ -> },
        onDeleteClick = { },
        onPackDialogItemClicked = { },
    )
}
