/*
 * Turns the editor's MVI State into the view state the screen draws. map passes Init straight
 * through and sends each Ready state to mapReady. mapReady fills the shared fields, then picks an
 * Add or Edit mode by the state's subtype. Text comes from the injected resource delegate and
 * money values pass through priceFormat. Pack tiles share one rule: a tile is selected when its id
 * matches the selected pack. Validation messages appear only while showValidationErrors is set.
 */
package com.evdano.mobile.cart.editor

import com.evdano.cart.R
import com.evdano.mobile.cart.editor.mvi.DecimalInput
import com.evdano.mobile.cart.editor.mvi.DiscountType
import com.evdano.mobile.cart.editor.mvi.State
import com.evdano.mobile.cart.model.Count
import com.evdano.mobile.cart.model.ProductPack
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.posui.compose.components.PosTileItem
import com.evdano.mobile.posui.compose.components.buttons.Segments

import java.math.BigDecimal

import javax.inject.Inject

class PositionEditorViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    fun map(state: State): PositionEditorViewState = when (state) {
        is State.Init -> PositionEditorViewState.Init
        is State.Ready -> mapReady(state)
    }

    /**
     * Add states get stock, price and pack tiles, while Edit states carry only the formatted price
     * per unit. The quantity input shows only when the count is Count.Input.
     */
    private fun mapReady(state: State.Ready) = PositionEditorViewState.Ready(
        productName = state.name,
        productImageUrl = state.imageUrl,
        mode = when (state) {
            is State.Add -> PositionEditorMode.Add(
                remainderText = "${resources.getString(R.string.position_editor_info_left)} ${state.stockText()}",
                priceText = "${resources.getString(R.string.position_editor_input_price_per_liter_label)}: ${
                    state.pricePerUnit.priceFormat()
                }",
                shortListPacks = state.shortListPacks.mapShortListPacks(
                    productPacksListSize = state.packsFromProduct.size,
                    count = state.count,
                    pricePerUnit = state.pricePerUnit,
                ),
                allPacks = state.allPacksList.map { pack ->
                    PosTileItem.Item(
                        id = pack.id,
                        name = pack.name,
                        value = pack.quantity.multiply(state.pricePerUnit).priceFormat(),
                        isSelected = pack.id == (state.count as? Count.Pack)?.selectedPackId
                    )
                },
                isPacksDialogVisible = state.isPacksDialogVisible
            )

            is State.Edit -> PositionEditorMode.Edit(
                priceInput = state.pricePerUnit.priceFormat()
            )
        },
        isQuantityInputVisible = state.count is Count.Input,
        quantityInput = state.quantityText,
        quantityError = if (state.selectedQuantity <= BigDecimal.ZERO && state.showValidationErrors) {
            // Shown only when the selected quantity is zero or negative and validation errors are
            // requested; a quantity of 0 before that gives null.
            resources.getString(R.string.position_editor_input_volume_error_quantity_required)
        } else {
            null
        },
        discountInput = state.discount.text,
        discountError = if (state.isDiscountTooBig && state.showValidationErrors) {
            // The limit is passed as the format argument, so the message quotes
            // state.maxDiscountPercent.
            resources.getString(
                R.string.position_editor_input_discount_error_discount_exceeds_total,
                state.maxDiscountPercent
            )
        } else {
            null
        },
        discountSegments = state.discountType.mapDiscountSegments(),
        totalSum = state.totalSum.priceFormat(),
        discountEnabled = state.discountEnabled,
    )

    /**
     * Builds the short tile row from this list and decides on a trailing More tile by the
     * product's full pack count, not by this list's length.
     */
    private fun List<ProductPack>.mapShortListPacks(
        productPacksListSize: Int,
        count: Count,
        pricePerUnit: BigDecimal
    ): List<PosTileItem> {

        val packs = this.map {
            it.toItem(count, pricePerUnit)
        }

        // With 6 product packs, a More tile follows the short list; with 5 or fewer, none is
        // added.
        return if (productPacksListSize > 5) {
            packs + PosTileItem.More(
                name = resources.getString(R.string.position_editor_packs_tile_all_packs)
            )
        } else {
            packs
        }
    }

    /**
     * CustomCount tiles have an empty value and are selected whenever the quantity is typed in.
     * Pack tiles show quantity times unit price, for example 2 × 50 = 100 before formatting.
     */
    private fun ProductPack.toItem(count: Count, pricePerUnit: BigDecimal): PosTileItem.Item =
        when (this) {
            is ProductPack.CustomCount -> PosTileItem.Item(
                id = this.id,
                name = resources.getString(R.string.position_editor_packs_tile_specify_volume),
                value = "",
                isSelected = count is Count.Input
            )

            is ProductPack.Pack -> PosTileItem.Item(
                id = this.id,
                name = this.name,
                value = this.quantity.multiply(pricePerUnit).priceFormat(),
                isSelected = this.id == (count as? Count.Pack)?.selectedPackId
            )
        }

    /**
     * Always two segments, percent text with id 0 and cash icon with id 1, and only the one
     * matching the discount type is selected.
     */
    private fun DiscountType.mapDiscountSegments(): Segments = when (this) {
        DiscountType.PERCENT -> Segments(
            listOf(
                Segments.Segment.Text(id = 0, title = "%", isSelected = true),
                Segments.Segment.Icon(id = 1, isSelected = false, iconRes = R.drawable.ic_cash)
            )
        )

        DiscountType.ABSOLUTE -> Segments(
            listOf(
                Segments.Segment.Text(id = 0, title = "%", isSelected = false),
                Segments.Segment.Icon(id = 1, isSelected = true, iconRes = R.drawable.ic_cash)
            )
        )
    }

    /**
     * Takes the remaining quantity's text from a DecimalInput built around it.
     */
    private fun State.Add.stockText(): String = DecimalInput(
        remainingQuantity
    ).text
}
