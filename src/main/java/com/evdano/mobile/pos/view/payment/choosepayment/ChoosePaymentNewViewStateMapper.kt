/*
 * Turns the choose-payment screen's MVI state into the view state the UI draws. map sends
 * Initializing to a state with every pay button disabled and sends Ready to mapReady. mapReady
 * works out the title, the prepayment and the pay-button availability once, then builds either the
 * default screen or the surcharge screen. For the default screen, bonus and discount applicability
 * are derived from the operation, and toBonusOrDiscount, toPayMessage and formatDiscount build the
 * text through the resource delegate. The mapper keeps no state between calls, so the same State
 * always gives the same result for the same dependencies.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.domain.payment.ButtonState
import com.evdano.mobile.domain.utils.isAllPositionsHaveDiscountProhibition
import com.evdano.mobile.domain.utils.isPositive
import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.priceFormatNonBreakingSpace
import com.evdano.mobile.pos.common.contactchoose.isBonusApplicable
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.usecase.payment.IPaymentTypeAvailabilityUCNew
import com.evdano.mobile.pos.usecase.payment.PayButtonsState
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.State
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Text
import java.math.BigDecimal
import javax.inject.Inject

/**
 * moduleConfiguration is read only for the debt-refund feature toggle, while the resource delegate
 * supplies every visible string.
 */
class ChoosePaymentNewViewStateMapper @Inject constructor(
        private val resources: IPojoResourceDelegate,
        private val paymentTypeAvailabilityUC: IPaymentTypeAvailabilityUCNew,
        private val moduleConfiguration: ModuleConfiguration
) {

    companion object {
        private const val EMPTY_STRING = ""

        /**
         * Compared against the formatted percent, not a number, so formatDiscount returns an empty
         * string when the percent text is exactly "0".
         */
        private const val ZERO = "0"

        private const val PERCENT_SIGN = "%"

        /**
         * Separates the percent part from the absolute amount in the discount line.
         */
        private const val MULTIPLICATION_SIGN = "•"
    }

    /**
     * Initializing passes nine DISABLED values, one per PayButtonsState argument, so no payment
     * can start before the data is ready.
     */
    fun map(state: State): ChoosePaymentViewState = when (state) {
        is State.Initializing -> ChoosePaymentViewState.Initializing(PayButtonsState(
                ButtonState.DISABLED, ButtonState.DISABLED, ButtonState.DISABLED,
                ButtonState.DISABLED, ButtonState.DISABLED, ButtonState.DISABLED,
                ButtonState.DISABLED, ButtonState.DISABLED, ButtonState.DISABLED
        ))
        is State.Ready -> mapReady(state)
    }

    private fun mapReady(state: State.Ready): ChoosePaymentViewState {
        val operation = state.operation
        val isDemand = operation is Operation.Demand
        // Debt repayment counts as its own case only while the toggle is on. With the toggle off
        // it gets the advance title and advance total label, and the comment and customer buttons
        // stay enabled.
        val isDebtRepayment = moduleConfiguration.featureToggles.isDebtRefundEnabled && operation is Operation.DebtRepayment
        val title = resources.getString(when {
            isDemand || isDebtRepayment -> R.string.choose_payment_title
            else -> R.string.choose_payment_advance_title
        })
        // Only a Demand carries a prepayment, and every other operation uses zero.
        val prepayment = if (isDemand) (operation as Operation.Demand).prepaymentSum() else BigDecimal.ZERO

        // Computed once and shared by both ready variants. Each prepaid or order flag falls back
        // to false when the operation is not a Demand.
        val paymentAvailability = paymentTypeAvailabilityUC.execute(
                isInProgress = state.isInProgress,
                isOperationAdvance = state.operation is Operation.Advance,
                sumToPay = state.sumToPay,
                isPrepaidByQr = (operation as? Operation.Demand)?.prepaymentQr?.isPositive() ?: false,
                isPrepaidByNoQr = (operation as? Operation.Demand)?.isPrepayed ?: false,
                isOrder = (operation as? Operation.Demand)?.isOrder ?: false
        )

        return when (state) {
            is State.Ready.Default -> {

                // The Demand cast runs only after isDemand is true, because && stops at the first
                // false operand.
                val isBonusApplicable = state.operation.counterparty != null && isDemand
                        && (operation as Operation.Demand).isBonusApplicable()

                // A discount is offered only for a Demand where at least one position allows
                // discounts, with no prepayment of either kind and with discounts enabled in the
                // state.
                val isDiscountApplicable = isDemand
                        && operation is Operation.Demand
                        && !operation.isAllPositionsHaveDiscountProhibition()
                        && !operation.isPrepayed
                        && operation.prepaymentQr.isZero()
                        && state.isDiscountEnabled

                val counterpartyName = state.operation.counterparty?.mainInfo?.name ?: EMPTY_STRING

                val bonusPoints =
                        if (isBonusApplicable) state.operation.counterparty?.bonusPoints
                        else null

                // The formatted string with name and points is used only when bonuses apply and
                // the counterparty has a points value. Otherwise only the name is shown, which is
                // empty without a counterparty.
                val payWithBonus = if (isBonusApplicable && bonusPoints != null)
                    resources.getString(R.string.choose_payment_counter_party_button, counterpartyName, bonusPoints)
                else
                    counterpartyName

                ChoosePaymentViewState.Ready.Default(
                        payButtonsState = paymentAvailability,
                        title = Text.PlainText(title),
                        isDigitalChequeAvailable = state.isDigitalChequeAvailable,
                        isCommentAvailable = !isDebtRepayment,
                        toPayInfo = toPayMessage(state.sumToPay, isDemand, prepayment, isDebtRepayment),
                        customerInfo = payWithBonus,
                        shouldHighlightCheque = state.shouldHighlightCheque,
                        isCommentEmpty = state.operation.description.isNullOrEmpty(),
                        isDiscountButtonEnabled = isDiscountApplicable,
                        isCustomerButtonEnabled = if (isDemand) !(operation as Operation.Demand).isPrepayed && operation.prepaymentQr.isZero() else !isDebtRepayment,
                        bonusOrDiscount = if (isDemand) state.toBonusOrDiscount(isBonusApplicable) else null,
                )
            }
            is State.Ready.Surcharge -> ChoosePaymentViewState.Ready.Surcharge(
                    payButtonsState = paymentAvailability,
                    totalSum = state.totalSum.priceFormatNonBreakingSpace(),
                    toPaySum = state.sumToPay.priceFormatNonBreakingSpace()
            )
        }
    }

    /**
     * Branch order sets priority: a bonus error wins over a bonus result, which wins over a
     * discount. The error is shown even when isBonusApplicable is false. Null means nothing is
     * shown, including for every non-Demand operation.
     */
    private fun State.Ready.Default.toBonusOrDiscount(isBonusApplicable: Boolean): BonusOrDiscountNewViewState? =
            when (operation) {
                !is Operation.Demand -> null
                else -> when {
                    // A no-connection error selects the connection title and warning, and any
                    // other bonus error uses the generic pair.
                    hasBonusError -> BonusOrDiscountNewViewState.BonusError(
                            bonusError = resources.getString(if (hasBonusNoConnectionError) R.string.all_no_connection else R.string.unknown_error),
                            bonusErrorDescription = resources.getString(if (hasBonusNoConnectionError) R.string.payment_no_connection_warning else R.string.payment_unknown_bonuses_error_warning)
                    )
                    // A bonus result needs the representation, the transaction type and
                    // applicability all present at once.
                    bonusRepresentation != null && bonusTransactionType != null && isBonusApplicable -> BonusOrDiscountNewViewState.BonusSuccess(
                            toBonusInfo(bonusRepresentation, bonusTransactionType)
                    )
                    // Reached only when no bonus branch matched, so a positive percent discount is
                    // shown only in that case.
                    operation.percentDiscount.isPositive() ->
                        BonusOrDiscountNewViewState.Discount(
                                toDiscountInfo(operation)
                        )
                    else -> null
                }
            }

    private fun toBonusInfo(bonusRepresentation: BonusRepresentation, bonusTransactionType: TransactionType): String {
        // EARNING shows the amount to earn, and any other transaction type shows the amount to
        // spend. toInt drops the fraction, so 12.7 becomes 12, and that integer also picks the
        // plural form.
        val bonus = when (bonusTransactionType) {
            TransactionType.EARNING -> bonusRepresentation.bonusValueToEarn
            else -> bonusRepresentation.bonusValueToSpend
        }.toInt()
        val bonusInfo = resources.getString(
                if (bonusTransactionType == TransactionType.EARNING)
                    R.string.choose_payment_earning_points
                else
                    R.string.choose_payment_spending_points,
                resources.getQuantityString(R.plurals.bonuses_quantity, bonus, bonus)
        )
        return bonusInfo
    }

    private fun toDiscountInfo(demand: Operation.Demand) =
            formatDiscount(
                    absoluteDiscount = demand.absoluteChequeDiscount.priceFormat(),
                    discount = QuantityFormatter.quantityNumberFormat(demand.percentDiscount)
            )

    private fun formatDiscount(discount: String, absoluteDiscount: String): String {
        // With a formatted percent of "10", the result is "10" followed by "% • " and then the
        // formatted absolute amount.
        return if (discount != ZERO) discount + PERCENT_SIGN + " " + MULTIPLICATION_SIGN + " " + absoluteDiscount
        else EMPTY_STRING
    }

    /**
     * Branches are checked in order: debt repayment, then any non-Demand (advance label), then a
     * Demand with a prepayment (label with both sums), else the plain total.
     */
    private fun toPayMessage(sumToPay: BigDecimal, isDemand: Boolean, prepayment: BigDecimal, isDebtRepayment: Boolean)= when {
        isDebtRepayment -> resources.getString(R.string.choose_payment_total_label, sumToPay.priceFormat())
        !isDemand -> resources.getString(R.string.choose_payment_advance_total_label, sumToPay.priceFormat())
        // compareTo treats zeros of any scale alike, so a prepayment of 0.00 still takes the plain
        // total branch, where equals would not.
        prepayment.compareTo(BigDecimal.ZERO) != 0 ->
            resources.getString(R.string.choose_payment_prepayment_total_label, prepayment.priceFormat(), sumToPay.priceFormat())
        else -> resources.getString(R.string.choose_payment_total_label, sumToPay.priceFormat())
    }
}
