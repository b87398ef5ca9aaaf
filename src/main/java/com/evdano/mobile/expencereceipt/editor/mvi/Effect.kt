/*
 * Declares the closed set of effects the position editor can produce: a back signal, the initial
 * data, per-field changes that pair a new value with its validation flags, and unit navigation and
 * selection results. Being sealed, a `when` over Effect can be exhaustive.
 */
package com.evdano.mobile.expencereceipt.editor.mvi

import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.expencereceipt.model.ExpensePositionType

sealed class Effect {
    object Back : Effect()

    /**
     * Only the first six values are required; every flag defaults to false and the price error to
     * NONE, so a creator sets only those that apply.
     */
    data class GotInitData(
        val positionIndex: Int?,
        val name: String?,
        val unit: UnitType,
        val quantity: DecimalInput,
        val price: DecimalInput?,
        val types: List<State.Ready.PositionType>,
        val priceInputError: State.Ready.PriceInputError = State.Ready.PriceInputError.NONE,
        val showQuantityZeroError: Boolean = false,
        val showNameEmptyError: Boolean = false,
        val isQuantityDecButtonEnabled: Boolean = false,
        val showNameTooLongHint: Boolean = false,
        val showDeletePositionButton: Boolean = false
    ) : Effect()

    data class PositionQuantityChanged(
        val quantity: DecimalInput,
        val showQuantityIsZeroError: Boolean
    ) : Effect()

    data class PositionPriceChanged(
        val price: DecimalInput?,
        val priceInputError: State.Ready.PriceInputError
    ) : Effect()

    data class PositionNameChanged(
        val name: String?,
        val showNameEmptyError: Boolean,
        val showNameTooLongHint: Boolean
    ) : Effect()

    data class NavigateToUnitList(
        val currentUnit: UnitType,
        val currentExpensePositionType: ExpensePositionType
    ) : Effect()

    data class PositionUnitSelected(
        val unit: UnitType
    ) : Effect()

    /**
     * A type selection also carries a unit, so the new type list and unit arrive in one effect.
     */
    data class PositionTypeSelected(
        val types: List<State.Ready.PositionType>,
        val unit: UnitType
    ) : Effect()
}
