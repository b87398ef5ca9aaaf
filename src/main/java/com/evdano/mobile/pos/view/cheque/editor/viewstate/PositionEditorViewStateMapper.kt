/*
 * Turns the position editor's domain State into the PositionEditorViewState that the screen
 * renders. map passes Initializing through and sends Ready to mapReady. mapReady builds the ready
 * view state positionally from the state, the injected string resources and three helpers:
 * stockBuilder for the remaining stock text, positionDiscountedPriceBuilder for the line total,
 * and mapValidationResult for the tracking code of a partially disposable assortment. Nothing is
 * kept between calls, so each result depends only on the State passed in.
 */
package com.evdano.mobile.pos.view.cheque.editor.viewstate

import com.evdano.mobile.domain.DiscountVal
import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.view.cheque.editor.PositionEditorViewModel
import com.evdano.mobile.pos.view.cheque.editor.data.PositionEditorProductType
import com.evdano.mobile.pos.view.cheque.editor.data.State
import com.evdano.mobile.pos.view.cheque.editor.viewstate.PositionEditorViewState.Ready.FilterData
import com.evdano.mobile.pos.view.cheque.editor.viewstate.PositionEditorViewState.Ready.MarkingCodesCount

import java.math.BigDecimal

import javax.inject.Inject

class PositionEditorViewStateMapper @Inject constructor(private val resources: IPojoResourceDelegate) {

    fun map(state: State): PositionEditorViewState = when (state) {
        is State.Initializing -> PositionEditorViewState.Initializing
        is State.Ready -> mapReady(state)
    }

    /**
     * Arguments are positional, so their order must match the Ready constructor. Manual discount
     * needs permission, no applicable bonus and an assortment without a discount prohibition. Free
     * price needs permission and no prohibition. The discount shown is the percent or the absolute
     * value, chosen by isPercentDiscount.
     */
    private fun mapReady(state: State.Ready): PositionEditorViewState.Ready = PositionEditorViewState.Ready(
            state.currentAssortment.name,
            state.currentAssortment.image?.href,
            stockBuilder(state),
            if (state.isPercentDiscount) state.percentDiscount else state.absoluteDiscount,
            state.price,
            positionDiscountedPriceBuilder(state),
            QuantityFormatter.quantityNumberFormat(state.quantity),
            PositionEditorProductType.create(state.currentAssortment),
            state.isManualDiscountAllowed && !state.isBonusApplicable && state.currentAssortment.isDiscountProhibited.not(),
            state.isFreePriceAllowed && state.currentAssortment.isDiscountProhibited.not(),
            state.quantity > 0.toBigDecimal(),
            state.quantity > 1.toBigDecimal(),
            // Quantity may grow up to the first pack size for partially disposable goods, otherwise up to the max quantity
            if (state.currentAssortment.isPartialDisposable()) state.quantity < (state.currentAssortment.packs.firstOrNull()?.quantity ?: 0.toBigDecimal()) else state.quantity < PositionEditorViewModel.MAX_QUANTITY,
            if (state.isPercentDiscount) FilterData(PositionEditorViewModel.MAX_PERCENT, 3) else FilterData(state.quantity * state.price / PositionEditorViewModel.PRICE_UNIT_PER_ONE, 2),
            MarkingCodesCount(if (state.quantity.isZero()) null else state.quantity.toInt()),
            state.discountOverMax?.let { resources.getString(R.string.error_field_discount, it) },
            when {
                // Out-of-stock is tested first, so when both flags are set only the out-of-stock
                // message is shown.
                state.isOutOfStock -> resources.getString(R.string.out_of_stock_error)
                state.isOutOfReserve -> resources.getString(R.string.out_of_reserve_error)
                else -> null
            },
            state.shouldShowStock,
            state.allowFractionalAmount,
            state.mapValidationResult(),
            state.packSize,
            state.isPercentDiscount
    )

    /**
     * Only partially disposable assortments get a result. The first current tracking code is
     * compared by its restored full string against each PartialDisposable validation entry, and
     * the first match wins. Without a match the code itself is returned with a null status, and
     * with no current code the result is null.
     */
    private fun State.Ready.mapValidationResult(): PositionEditorViewState.Ready.ValidationResult?{
        if(!this.currentAssortment.isPartialDisposable()) return null

        val chestnyValidationResult = (this.validationResults as? State.Ready.IValidationResult.PartialDisposable)?.result

        val chestnyPartialDisposable = this.trackingCodesState?.currentCodes?.firstOrNull()

        val searchCode = chestnyPartialDisposable?.restoreFullStringCode() ?: ""

        val mappedValidationResult = chestnyValidationResult
                ?.filter { it.code.restoreFullStringCode() == searchCode}
                ?.map {
                PositionEditorViewState.Ready.ValidationResult(it.code, it.validationStatus)
            }

        return if(!mappedValidationResult.isNullOrEmpty()) {
            mappedValidationResult.first()
        } else if(chestnyPartialDisposable != null)
            PositionEditorViewState.Ready.ValidationResult(chestnyPartialDisposable, null)
        else null
    }

    private fun stockBuilder(state: State.Ready) =
            if (!state.shouldShowStock) {
                ""
            } else {
                // Shows what remains after this position: original stock 10 and quantity 3 give 7,
                // and a quantity above the stock gives a negative difference.
                val stock = state.originalStock - state.quantity
                QuantityFormatter.quantityNumberFormat(stock)
            }

    /**
     * Only the percent discount is applied, with a zero absolute part, to price times quantity.
     * The total is then rounded half up to whole units, so 7.5 becomes 8.
     */
    private fun positionDiscountedPriceBuilder(state: State.Ready) =
            DiscountVal(state.percentDiscount, BigDecimal.ZERO).applyTo(state.price * state.quantity).setScale(0, BigDecimal.ROUND_HALF_UP).priceFormat()
}
