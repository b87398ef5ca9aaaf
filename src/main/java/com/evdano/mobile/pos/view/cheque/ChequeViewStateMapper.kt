/*
 * Turns the screen's State into a ChequeViewState in one call: without an operation it returns an
 * empty, fully disabled state. Otherwise it derives counterparty, discount mode, total and flags
 * from the operation and maps positions through ChequePositionMapper, showing them reversed once
 * validation results exist.
 */
package com.evdano.mobile.pos.view.cheque

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.utils.isAllPositionsHaveDiscountProhibition
import com.evdano.mobile.domain.utils.isDiscountWasCorrected
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.contactchoose.isBonusApplicable
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.view.cheque.data.BonusState
import com.evdano.mobile.pos.view.cheque.data.State
import com.evdano.mobile.pos.view.cheque.mapper.ChequePositionMapper
import javax.inject.Inject

class ChequeViewStateMapper @Inject constructor(
        private val positionMapper: ChequePositionMapper
) {

    fun map(state: State): ChequeViewState {
        val operation = state.operation
                ?: return ChequeViewState(null, ChequeViewState.Discount.Prohibited, "", false, false,
                        false, false, emptyList())

        // Bonus points become an integer string and are null, hence hidden, unless the bonus
        // program applies to this operation.
        val counterparty = operation.counterparty?.let {
            ChequeViewState.Counterparty(
                    it.mainInfo.name,
                    it.bonusPoints?.toBigInteger()?.toString()?.takeIf { _ ->
                        operation.isBonusApplicable()
                    })
        }

        // Branch order decides the mode: prohibition on every position beats bonus, and bonus
        // beats a regular discount; a regular discount stays editable only while the operation is
        // not prepaid.
        val discount = when {
            operation.isAllPositionsHaveDiscountProhibition() -> ChequeViewState.Discount.Prohibited
            // With no bonus state chosen yet it defaults to EARNING; the bonus button is active
            // only when the cheque has positions.
            operation.isBonusApplicable() -> ChequeViewState.Discount.Bonus(
                    state.bonusState ?: BonusState.EARNING,
                    operation.positions.size > 0)
            else -> ChequeViewState.Discount.Regular(
                    QuantityFormatter.quantityNumberFormat(operation.percentDiscount),
                    operation.absoluteChequeDiscount.priceFormat(),
                    !operation.isAllPositionsHaveDiscountProhibition() && !operation.isPrepayed)
        }

        // Shows the sum before discount when the discount was corrected or the counterparty has a
        // bonus program, otherwise operation.total().
        val total = (if (operation.isDiscountWasCorrected())
            operation.sumWithoutDiscount()
        else operation.takeIf { operation.counterparty?.bonusProgramm != null }?.sumWithoutDiscount() ?: operation.total())
                .priceFormat()


        // Paying needs at least one position; swipe and counterparty changes are locked once the
        // operation is prepaid.
        return ChequeViewState(
                counterparty = counterparty,
                discount = discount,
                total = total,
                enablePayButton = operation.positions.isNotEmpty(),
                enableSwipe = !operation.isPrepayed,
                enableCounterparty = !operation.isPrepayed,
                isCommentFilled = !operation.description.isNullOrEmpty(),
                list = operation.positions
                        .let { positions ->
                            val validationResults = state.validationResults
                            // While validationResults is null this yields null, which orEmpty
                            // turns into an empty list, so no rows appear until results arrive.
                            validationResults?.let {
                                // Timed-out codes are acceptable in every mode except
                                // VERIFIED_ONLY; with three positions, numbers 1, 2 and 3 are
                                // assigned first, then asReversed shows 3, 2, 1.
                                positions.mapIndexed { index, position ->
                                    positionMapper.positionToAdapterItem(
                                            position = position,
                                            validationStatus = validationResults,
                                            isValidationSupportedByHw = state.isValidationSupportedByHw,
                                            isTimedOutCodeAcceptable = state.codeValidationMode != Settings.CodeValidationMode.VERIFIED_ONLY,
                                            itemNumber = index + 1,
                                            chesniiRequiredFlags = state.chesniiRequiredFlags,
                                            minPriceInfoTrackingRules = state.minPriceInfoTrackingRules
                                    )
                                }
                            }
                        }.orEmpty().asReversed())
    }
}
