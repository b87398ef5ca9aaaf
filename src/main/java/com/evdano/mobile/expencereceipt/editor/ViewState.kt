/*
 * Declares the UI-facing screen model. Init mirrors State.Init, and Ready carries only
 * preformatted strings and flags built by the mapper. A null error text means no error is shown.
 */
package com.evdano.mobile.expencereceipt.editor

import com.evdano.mobile.expencereceipt.listofunits.UnitTypeUi
import com.evdano.mobile.posui.compose.components.buttons.Segments

/**
 * Defaults on Ready keep errors hidden and the decrement and delete buttons off unless the mapper
 * sets them.
 */
sealed class ViewState {
    /** [State.Init] */
    object Init : ViewState()

    /** [State.Ready] */
    data class Ready(
        val title: String,

        val name: String,
        val quantity: String,
        val unit: UnitTypeUi,
        val price: String,
        val totalSum: String,

        val positionTypes: Segments,

        val priceError: String? = null,
        val quantityError: String? = null,

        val nameError: String? = null,

        val isQuantityDecButtonEnabled: Boolean = false,
        val showNameTooLongHint: String? = null,
        val showDeletePositionButton: Boolean = false
    ): ViewState()
}
