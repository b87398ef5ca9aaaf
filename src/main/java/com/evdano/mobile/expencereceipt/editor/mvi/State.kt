/*
 * Models the editor screen as either Init, which holds only the optional position index, or Ready,
 * which holds the editable fields, validation flags and values derived from them when the object
 * is built.
 */
package com.evdano.mobile.expencereceipt.editor.mvi

import com.evdano.mobile.domain.Amount
import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.expencereceipt.model.ExpensePositionType
import com.evdano.mobile.pos.common.nullToZero

import java.math.BigDecimal

sealed class State {

    abstract val positionIndex: Int?

    data class Init(
            override val positionIndex: Int?
    ) : State()

    data class Ready(
            override val positionIndex: Int?,
            val name: String?,
            val quantity: DecimalInput,
            val unit: UnitType,
            val price: DecimalInput?,
            val types: List<PositionType>,
            val priceInputError: PriceInputError = PriceInputError.NONE,
            val showQuantityZeroError: Boolean = false,
            val showNameEmptyError: Boolean = false,
            val showNameTooLongHint: Boolean = false,
            val showDeletePositionButton: Boolean = false
    ) : State() {

        // Decrement is allowed only while the quantity would stay above zero
        val isQuantityDecButtonEnabled = quantity.value.subtract(BigDecimal.ONE) > BigDecimal.ZERO

        // Computed once at construction as quantity times price, with a missing price counted as
        // zero; for example, quantity 2 and price 150 gives fromRubs(300).
        val totalSum = Amount.fromRubs(quantity.value.multiply(price?.value.nullToZero()))

        enum class PriceInputError {
            NONE,
            EMPTY,
            ZERO
        }

        data class PositionType(
                val id: Int,
                val productType: ExpensePositionType,
                val isSelected: Boolean
        ) {}
    }

    /**
     * Casts without checking, so calling it on Init throws ClassCastException.
     */
    fun requireReady(): Ready = this as Ready
}
