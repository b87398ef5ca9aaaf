/*
 * Describes the two mode-specific parts of the position editor screen: adding, with stock, price
 * and pack tiles, or editing, with only a price text.
 */
package com.evdano.mobile.cart.editor

import com.evdano.mobile.posui.compose.components.PosTileItem

sealed class PositionEditorMode {
    data class Add(
        val remainderText: String,
        val priceText: String,
        val shortListPacks: List<PosTileItem>,
        val allPacks: List<PosTileItem>,
        val isPacksDialogVisible: Boolean,
    ) : PositionEditorMode()

    data class Edit(
        val priceInput: String,
    ) : PositionEditorMode()
}
