/*
 * Turns user wishes on the expense position editor screen into flows of effects, and writes to the
 * expense repository on save and delete. bootstrap builds the first Ready data from a stored
 * position or from defaults, and act then routes each wish. Most wish handlers read a State.Ready
 * obtained through requireReady. Price and quantity text goes through the amount input filter,
 * which can reject it so that nothing is emitted. Save either stores the position and goes back,
 * or re-emits the name, price and quantity effects with error flags set.
 */
package com.evdano.mobile.expencereceipt.editor.mvi

import com.evdano.mobile.domain.Amount
import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.domain.utils.isPositive
import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.expencereceipt.model.ExpensePositionType
import com.evdano.mobile.expencereceipt.model.ExpenseReceiptPosition
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo
import com.evdano.mobile.pos.common.createBigDecimal
import com.evdano.mobile.pos.common.inputfilters.IAmountTextInputFilterUC
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ExpensePositionEditorActor @Inject constructor(
    private val amountTextInputFilterUC: IAmountTextInputFilterUC,
    private val expenseRepo: IExpenseRepo
) {

    /**
     * Back, price text, quantity text and unit selection do not read the state. Every other wish
     * passes the state through requireReady first.
     */
    fun act(state: State, wish: Wish): Flow<Effect> {
        return when (wish) {
            Wish.Back -> flowOf(Effect.Back)
            is Wish.PositionTypeSelected -> onPositionTypeSelected(wish.positionTypeId, state.requireReady())
            is Wish.PositionNameChanged -> onPositionNameChanged(wish.name, state.requireReady())
            is Wish.PositionPriceChanged -> onPositionPriceChanged(wish.price)
            is Wish.PositionQuantityChanged -> onPositionQuantityChanged(wish.quantity)
            Wish.PositionQuantityDecClicked -> onPositionQuantityDecClicked(state.requireReady())
            Wish.PositionQuantityIncClicked -> onPositionQuantityIncClicked(state.requireReady())
            Wish.SaveButtonClicked -> onSaveButtonClicked(state.requireReady())
            Wish.PositionDeleteButtonClicked -> onDeleteButtonClicked(state.requireReady())
            Wish.PositionUnitClicked -> positionUnitSelected(state.requireReady())
            is Wish.PositionUnitSelected -> flowOf(Effect.PositionUnitSelected(wish.unit))
        }
    }

    /**
     * The !! relies on exactly one type being selected. bootstrap and onPositionTypeSelected
     * maintain this as long as the id matches one of the three types.
     */
    private fun positionUnitSelected(state: State.Ready): Flow<Effect> {
        return flowOf(
            Effect.NavigateToUnitList(
                state.unit,
                state.types.firstOrNull { it.isSelected }!!.productType
            )
        )
    }

    /**
     * With no positionIndex, the editor opens a new position: GOOD is selected, the unit is PIECE,
     * the quantity is 1, there is no price and the delete button is hidden. With an index, the
     * fields come from the stored position, and its price is taken in rubs.
     */
    fun bootstrap(state: State.Init): Flow<Effect> {
        val position = state.positionIndex?.let { expenseRepo.getPosition(it) }
        val types = listOf(
            State.Ready.PositionType(
                id = POSITION_TYPE_GOOD,
                productType = ExpensePositionType.GOOD,
                isSelected = position?.type == ExpensePositionType.GOOD || state.positionIndex == null
            ),
            State.Ready.PositionType(
                id = POSITION_TYPE_SERVICE,
                productType = ExpensePositionType.SERVICE,
                isSelected = position?.type == ExpensePositionType.SERVICE
            ),
            State.Ready.PositionType(
                id = POSITION_TYPE_WORK,
                productType = ExpensePositionType.WORK,
                isSelected = position?.type == ExpensePositionType.WORK
            )
        )

        return flowOf(
            Effect.GotInitData(
                positionIndex = state.positionIndex,
                name = position?.name,
                unit = position?.unitType ?: UnitType.PIECE,
                quantity = DecimalInput(position?.quantity ?: BigDecimal.ONE),
                price = position?.price?.let { DecimalInput(it.rubs) },
                types = types,
                showDeletePositionButton = position != null
            )
        )
    }

    private fun onPositionTypeSelected(productTypeId: Int, state: State.Ready): Flow<Effect> {
        // Picking a type resets the unit to that type's default. For example, switching from GOOD
        // to WORK sets HOUR and replaces any unit chosen earlier from the list.
        val types = state.types.map { it.copy(isSelected = it.id == productTypeId) }

        return flowOf(
            Effect.PositionTypeSelected(
                types = types,
                unit = types.firstOrNull { it.isSelected }!!.productType.getDefaultUnitForPositionType()
            )
        )
    }

    private fun onPositionNameChanged(nameInput: String, state: State.Ready): Flow<Effect> {
        // Input longer than the limit is rejected and the previous name is kept
        val name = nameInput.takeIf { it.trim().length <= POSITION_MAX_LENGTH } ?: state.name
        return flowOf(
            Effect.PositionNameChanged(
                name = name,
                showNameEmptyError = nameInput.isBlank() && state.showNameEmptyError,
                showNameTooLongHint = name.orEmpty().trimStart().length >= POSITION_MAX_LENGTH
            )
        )
    }

    /**
     * A null filter result means the text was rejected, so the flow is empty and the state keeps
     * the previous quantity. Accepted text allows up to 3 decimal places and clears the
     * zero-quantity error.
     */
    private fun onPositionQuantityChanged(quantityString: String): Flow<Effect> {
        return amountTextInputFilterUC
            .execute(input = quantityString, afterDelimiter = POSITION_QUANTITY_AFTER_DELIMITER)
            ?.let { validatedValue ->
                flowOf(
                    Effect.PositionQuantityChanged(
                        quantity = DecimalInput(
                            value = validatedValue.createBigDecimal(),
                            text = validatedValue
                        ),
                        showQuantityIsZeroError = false
                    )
                )
            } ?: emptyFlow()
    }

    /**
     * A null price is filtered as an empty string. Empty accepted text gives a null price, which
     * clears the field. Any accepted edit resets the price error to NONE.
     */
    private fun onPositionPriceChanged(priceString: String?): Flow<Effect> {
        return amountTextInputFilterUC
            .execute(input = priceString.orEmpty())
            ?.let { validatedValue ->
                flowOf(
                    Effect.PositionPriceChanged(
                        price = validatedValue.takeIf { it.isNotEmpty() }?.let {
                            DecimalInput(
                                value = validatedValue.createBigDecimal(),
                                text = validatedValue
                            )
                        },
                        priceInputError = State.Ready.PriceInputError.NONE
                    )
                )
            } ?: emptyFlow()
    }

    /**
     * The quantity steps by 1 from its current value. The zero error is cleared here and is raised
     * again only on save.
     */
    private fun onPositionQuantityIncClicked(state: State.Ready): Flow<Effect> {
        return flowOf(
            Effect.PositionQuantityChanged(
                quantity = DecimalInput(state.quantity.value + BigDecimal.ONE),
                showQuantityIsZeroError = false
            )
        )
    }

    /**
     * There is no lower bound, so 1 becomes 0 and then -1. Save rejects these because the quantity
     * must be positive.
     */
    private fun onPositionQuantityDecClicked(state: State.Ready): Flow<Effect> {
        return flowOf(
            Effect.PositionQuantityChanged(
                quantity = DecimalInput(state.quantity.value - BigDecimal.ONE),
                showQuantityIsZeroError = false
            )
        )
    }

    /**
     * The price check yields EMPTY when there is no price and ZERO when the price is 0. The name
     * must not be blank, and the quantity must be greater than zero.
     */
    private fun onSaveButtonClicked(state: State.Ready): Flow<Effect> {
        val isNameValid = !state.name.isNullOrBlank()
        val priceError = when {
            state.price?.value == null -> State.Ready.PriceInputError.EMPTY
            state.price.value.isZero() -> State.Ready.PriceInputError.ZERO
            else -> State.Ready.PriceInputError.NONE
        }
        val isQuantityValid = state.quantity.value.isPositive()

        if (isNameValid && priceError == State.Ready.PriceInputError.NONE && isQuantityValid) {
            // The name is stored trimmed, and the sum is taken from state.totalSum rather than
            // recomputed here.
            val newExpensePosition = ExpenseReceiptPosition(
                name = state.name!!.trim(),
                type = state.types.first { it.isSelected }.productType,
                quantity = state.quantity.value,
                price = Amount.fromRubs(state.price!!.value),
                sum = state.totalSum,
                unitType = state.unit
            )

            // A null index means a new position is added. Otherwise the position at that index is
            // replaced.
            if (state.positionIndex == null) {
                expenseRepo.addPosition(newExpensePosition)
            } else {
                expenseRepo.replacePosition(
                    positionIndex = state.positionIndex,
                    newPosition = newExpensePosition
                )
            }
            return flowOf(Effect.Back)
        }

        // On failure, three effects are emitted in the order name, price, quantity. Each carries
        // the current value unchanged, so only the error flags differ, and the too-long hint is
        // hidden.
        return flow {
            emit(
                Effect.PositionNameChanged(
                    name = state.name,
                    showNameEmptyError = isNameValid.not(),
                    showNameTooLongHint = false
                )
            )
            emit(
                Effect.PositionPriceChanged(
                    price = state.price,
                    priceInputError = priceError
                )
            )
            emit(
                Effect.PositionQuantityChanged(
                    quantity = state.quantity,
                    showQuantityIsZeroError = isQuantityValid.not()
                )
            )
        }
    }

    private fun onDeleteButtonClicked(state: State.Ready): Flow<Effect> {
        // A position that was never saved has no index, so nothing is removed and the screen just
        // goes back.
        state.positionIndex?.let { expenseRepo.removePosition(it) }
        return flowOf(Effect.Back)
    }

    private fun ExpensePositionType.getDefaultUnitForPositionType(): UnitType {
        return when (this) {
            ExpensePositionType.GOOD, ExpensePositionType.SERVICE -> UnitType.PIECE
            ExpensePositionType.WORK -> UnitType.HOUR
        }
    }

    /**
     * The type ids are the values compared against positionTypeId. The name limit is 128
     * characters after trimming, and quantity allows 3 digits after the delimiter.
     */
    private companion object {
        const val POSITION_TYPE_GOOD = 0
        const val POSITION_TYPE_SERVICE = 1
        const val POSITION_TYPE_WORK = 2
        const val POSITION_MAX_LENGTH = 128
        const val POSITION_QUANTITY_AFTER_DELIMITER = 3
    }
}
