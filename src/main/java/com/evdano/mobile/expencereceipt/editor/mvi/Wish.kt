/*
 * Defines the closed set of user intents for an editor: plain clicks are singleton objects, while
 * edits carry a raw string, a unit value or an integer type id.
 */
package com.evdano.mobile.expencereceipt.editor.mvi

import com.evdano.mobile.domain.UnitType

sealed class Wish {
    object Back : Wish()
    object SaveButtonClicked : Wish()
    object PositionDeleteButtonClicked : Wish()

    object PositionQuantityIncClicked : Wish()
    object PositionQuantityDecClicked : Wish()
    object PositionUnitClicked : Wish()

    data class PositionNameChanged(val name: String) : Wish()
    /**
     * Quantity and price stay unparsed strings, so parsing happens outside this type.
     */
    data class PositionQuantityChanged(val quantity: String) : Wish()
    data class PositionPriceChanged(val price: String) : Wish()
    data class PositionUnitSelected(val unit: UnitType) : Wish()
    data class PositionTypeSelected(val positionTypeId: Int) : Wish()
}
