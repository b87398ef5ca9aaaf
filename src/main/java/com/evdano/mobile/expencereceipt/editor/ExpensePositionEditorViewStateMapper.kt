/*
 * Turns editor MVI states into display-ready ViewState values and resolves every label and message
 * through the resource delegate. map dispatches on the state kind. mapReady copies field values
 * and formats the total sum. It also replaces each error flag or enum with a localized string, or
 * with null when nothing should be shown.
 */
package com.evdano.mobile.expencereceipt.editor

import androidx.annotation.StringRes
import com.evdano.expensereceipt.api_impl.R
import com.evdano.mobile.expencereceipt.editor.mvi.State
import com.evdano.mobile.expencereceipt.listofunits.toUi
import com.evdano.mobile.expencereceipt.model.ExpensePositionType
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.posui.compose.components.buttons.Segments
import javax.inject.Inject

class ExpensePositionEditorViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate,
) {
    fun map(state: State): ViewState = when (state) {
        is State.Init -> ViewState.Init
        is State.Ready -> mapReady(state)
    }

    /**
     * The title depends only on whether positionIndex is set: non-null means an existing position
     * is being edited. A null name or price becomes an empty string, so the text fields always
     * receive a value.
     */
    private fun mapReady(state: State.Ready) = ViewState.Ready(
        title = if (state.positionIndex != null) {
            getString(R.string.expense_editor_edit_title)
        } else {
            getString(R.string.expense_editor_add_title)
        },
        name = state.name.orEmpty(),
        quantity = state.quantity.text,
        unit = state.unit.toUi(),
        price = state.price?.text.orEmpty(),
        totalSum = state.totalSum.format(),
        priceError = priceInputErrorText(state.priceInputError),
        positionTypes = Segments(
            state.types.map {
                // Each position type becomes one text segment that keeps its id and isSelected
                // flag. The when is an expression with no else branch, so adding an
                // ExpensePositionType value without a title here fails compilation.
                Segments.Segment.Text(
                    id = it.id,
                    title = when (it.productType) {
                        ExpensePositionType.GOOD -> getString(R.string.expense_position_type_good)
                        ExpensePositionType.SERVICE -> getString(R.string.expense_position_type_service)
                        ExpensePositionType.WORK -> getString(R.string.expense_position_type_work)
                    },
                    isSelected = it.isSelected
                )
            }
        ),
        quantityError = if (state.showQuantityZeroError) {
            getString(R.string.expense_editor_position_quantity_is_empty_error)
        } else {
            null
        },
        isQuantityDecButtonEnabled = state.isQuantityDecButtonEnabled,
        nameError = if (state.showNameEmptyError) {
            getString(R.string.expense_editor_position_name_is_empty_error)
        } else {
            null
        },
        showNameTooLongHint = if (state.showNameTooLongHint) {
            // Despite the show prefix, this field carries the hint text itself, and null means no
            // hint.
            getString(R.string.expense_editor_position_name_too_long_hint)
        } else {
            null
        },
        showDeletePositionButton = state.showDeletePositionButton
    )

    /**
     * NONE yields null so the price field shows no error, while EMPTY and ZERO each get their own
     * message.
     */
    private fun priceInputErrorText(error: State.Ready.PriceInputError) = when (error) {
        State.Ready.PriceInputError.NONE -> null
        State.Ready.PriceInputError.EMPTY -> getString(R.string.expense_editor_position_price_is_empty_error)
        State.Ready.PriceInputError.ZERO -> getString(R.string.expense_editor_position_price_is_zero_error)
    }

    /**
     * All string lookups go through the injected IPojoResourceDelegate in this one place.
     */
    private fun getString(@StringRes stringRes: Int) = resources.getString(stringRes)
}
