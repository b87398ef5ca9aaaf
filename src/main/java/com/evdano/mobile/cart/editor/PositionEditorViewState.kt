/*
 * Holds what the position editor screen renders: Init before any data exists, then Ready with
 * formatted strings, optional error texts, the mode-specific part and the discount segment
 * control.
 */
package com.evdano.mobile.cart.editor

import com.evdano.mobile.posui.compose.components.buttons.Segments

sealed class PositionEditorViewState {
    data object Init : PositionEditorViewState()

    data class Ready(
        val productName: String,
        val productImageUrl: String?,
        val mode: PositionEditorMode,
        val isQuantityInputVisible: Boolean,
        val quantityInput: String,
        val quantityError: String?,
        val discountInput: String,
        val discountError: String?,
        val discountSegments: Segments,
        val totalSum: String,
        val discountEnabled: Boolean,
    ) : PositionEditorViewState()
}
