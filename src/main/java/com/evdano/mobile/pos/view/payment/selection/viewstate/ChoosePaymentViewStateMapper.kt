/*
 * Turns the payment-selection screen's State into a ChoosePaymentViewState: Initializing passes
 * straight through, and Ready is built by mapReady. mapReady works out the title, the amount to
 * pay, the counterparty text and several flags from the operation. It asks the payment-type
 * availability use case which payment types to offer. For a Demand it then adds the
 * customer-button flag and a bonus, error or discount block through toBonusOrDiscount. Amounts are
 * formatted with PriceFormatter and QuantityFormatter, and all text comes from the injected
 * resource delegate. The mapper holds no mutable state, so map can be called again for every new
 * State.
 */
package com.evdano.mobile.pos.view.payment.selection.viewstate

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.contactchoose.isBonusApplicable
import com.evdano.mobile.pos.common.formatters.PriceFormatter
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.usecase.payment.IPaymentTypeAvailabilityUC
import com.evdano.mobile.pos.view.payment.selection.data.State
import com.evdano.mobile.poscore.common.discounts.DiscountsUtils
import com.evdano.mobile.poscore.common.utils.RealmBigDecimalUtils
import com.evdano.mobile.poscore.model.Operation

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Класс-маппер, обрабатывающий данные [State] и преобразующий их в
 * [ChoosePaymentViewState], который отображается фрагментом.
 */
class ChoosePaymentViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate,
    private val paymentTypeAvailabilityUC: IPaymentTypeAvailabilityUC
) {

    /**
     * ZERO is compared with the formatted percent string in formatDiscount, not with a number.
     */
    companion object {
        private val EMPTY_STRING = ""
        private val ZERO = "0"
        private val PERCENT_SIGN = "%"
        private val MULTIPLICATION_SIGN = "•"
    }

    /**
     * Преобразует состояние в состояние для отображения фрагментом.
     */
    fun map(state: State) = when (state) {
        is State.Initializing -> ChoosePaymentViewState.Initializing
        is State.Ready -> mapReady(state)
    }

    private fun mapReady(state: State.Ready): ChoosePaymentViewState {
        // Any operation that is not a Demand gets the advance title and the advance total message.
        val isDemand = state.operation is Operation.Demand

        val title = resources.getString(if (isDemand) R.string.choose_payment_title else R.string.choose_payment_advance_title)
        val isBonusApplicable = state.operation.counterparty != null
            && state.operation is Operation.Demand
            && state.operation.isBonusApplicable()
        // A discount is offered only for a Demand that has at least one position without a
        // discount prohibition, is not prepaid, has a zero QR prepayment and has discounts enabled
        // in the state.
        val isDiscountAvailable = state.operation is Operation.Demand
            && !DiscountsUtils.isAllPositionsHaveDiscountProhibition(state.operation)
            && !state.operation.isPrepayed
            && RealmBigDecimalUtils.isZero(state.operation.prepaymentQr)
            && state.isDiscountEnabled

        // Only a Demand can carry a prepayment, so every other operation counts it as zero.
        val prepaidSum = if (state.operation is Operation.Demand) {
            state.operation.prepaymentSum()
        } else {
            BigDecimal.ZERO
        }

        // The first non-null value wins: the bonus-adjusted valueToPay, then the rounded cheque
        // sum minus the prepayment, then operation.toPay(). For example, a rounded sum of 1000
        // with 300 prepaid gives 700 when there is no bonus state.
        val toPay = state.bonusState?.bonusRepresentation?.valueToPay
            ?: state.roundedCheque?.sum?.subtract(prepaidSum)
            ?: state.operation.toPay()

        // Unlike toPay, this amount has no prepayment subtracted, and it is null when neither a
        // bonus state nor a rounded cheque exists.
        val availability = paymentTypeAvailabilityUC(
            state.isInProgress,
            state.bonusState?.bonusRepresentation?.valueToPay
                ?: state.roundedCheque?.sum,
            state.operation
        )

        val counterpartyName = state.operation.counterparty?.name ?: EMPTY_STRING
        // Bonus points are shown only when bonuses can be applied to the operation
        val bonusPoints = (if (isBonusApplicable) state.operation else null)?.counterparty?.bonusPoints
        // The name and points are combined only when bonuses apply and the counterparty reports
        // points. Otherwise the plain name is shown, which is empty when there is no counterparty.
        val counterpartyDescription = if (isBonusApplicable && bonusPoints != null) {
            resources.getString(
                R.string.choose_payment_counter_party_button,
                counterpartyName,
                bonusPoints)
        } else {
            counterpartyName
        }

        val payMessage = toPayMessage(toPay, isDemand, prepaidSum)

        var viewState = ChoosePaymentViewState.Ready(
            title,
            counterpartyDescription,
            payMessage,
            state.operation.description.isNullOrEmpty(),
            isDiscountAvailable,
            availability,
            state.isDigitalChequeAvailable,
            state.isNoAcquiring,
            state.isQrPaymentEnabled,
            true,
            null,
            state.isAdvanceButtonVisible
        )

        // Only a Demand sets whether the customer button is enabled and the bonus or discount
        // block. Other operations keep the customer button enabled and no block.
        if (state.operation is Operation.Demand) {
            // The customer button uses the same prepaid and QR-prepayment conditions that also
            // block the discount.
            viewState = viewState.copy(
                isCustomerButtonEnabled =
                    !state.operation.isPrepayed && RealmBigDecimalUtils.isZero(state.operation.prepaymentQr),
                bonusOrDiscount = toBonusOrDiscount(
                    state,
                    isBonusApplicable
                )
            )
        }

        return viewState
    }

    /**
     * The checks run in order: a bonus error wins over a bonus success, which wins over a positive
     * percent discount. A Demand that matches none of them, and any other operation, gets null.
     */
    private fun toBonusOrDiscount(
        state: State.Ready,
        isBonusApplicable: Boolean
    ) =
        if (state.operation is Operation.Demand) {
            // A no-connection error picks the no-connection title and warning together; every
            // other bonus error gets the unknown-error pair.
            if (state.hasBonusError) {
                BonusOrDiscountViewState.BonusError(
                    resources.getString(
                        if (state.hasBonusNoConnectionError) {
                            R.string.all_no_connection
                        } else {
                            R.string.unknown_error
                        }
                    ),
                    resources.getString(
                        if (state.hasBonusNoConnectionError) {
                            R.string.payment_no_connection_warning
                        } else {
                            R.string.payment_unknown_bonuses_error_warning
                        }
                    )
                )
            } else if (state.bonusState != null && isBonusApplicable) {
                BonusOrDiscountViewState.BonusSuccess(state.bonusState.toBonusInfo())
            } else if (RealmBigDecimalUtils.isPositive(state.operation.percentDiscount)) {
                BonusOrDiscountViewState.Discount(state.operation.toDiscountInfo())
            } else {
                null
            }
        } else {
            null
        }

    /**
     * A null bonus state yields an empty string. The transaction type chooses both the points
     * value (to earn or to spend) and the message template.
     */
    private fun IChequeRepository.BonusState?.toBonusInfo(): String {
        if (this == null) {
            return EMPTY_STRING
        }

        val bonusQuantity = if (transactionType == TransactionType.EARNING) {
            bonusRepresentation.bonusValueToEarn.toInt()
        } else {
            bonusRepresentation.bonusValueToSpend.toInt()
        }

        val textResourceId = if (transactionType == TransactionType.EARNING) {
            R.string.choose_payment_earning_points
        } else {
            R.string.choose_payment_spending_points
        }

        // The same count selects the plural form and fills its placeholder.
        val bonusQuantityText = resources.getQuantityString(
            R.plurals.bonuses_quantity,
            bonusQuantity,
            bonusQuantity)

        // The resource delegate can return null here, so an empty string is used instead.
        return resources.getString(textResourceId, bonusQuantityText) ?: EMPTY_STRING
    }

    private fun Operation.Demand.toDiscountInfo(): String {
        val percentDiscount = QuantityFormatter.quantityNumberFormat(percentDiscount)
        val chequeAbsoluteDiscount = PriceFormatter.priceFormat(absoluteChequeDiscount)

        return formatDiscount(percentDiscount, chequeAbsoluteDiscount)
    }

    private fun formatDiscount(percentDiscount: String, chequeAbsoluteDiscount: String): String =
        if (percentDiscount == ZERO) {
            EMPTY_STRING
        } else {
            "$percentDiscount$PERCENT_SIGN $MULTIPLICATION_SIGN $chequeAbsoluteDiscount"
        }

    /**
     * Определение сообщения с указанием суммы к оплате в зависимости от
     * типа операции и наличия предоплаты.
     *
     * @param total Сумма к оплате.
     * @param isDemand Является ли операция транзакцией по покупке.
     * @param prepayment Предоплата.
     *
     * @return Строку с суммой к оплате.
     */
    private fun toPayMessage(
        total: BigDecimal,
        isDemand: Boolean,
        prepayment: BigDecimal
    ): String =

        if (!isDemand) {
            // Operations other than Demand show only the total, with the advance label.
            resources.getString(
                com.evdano.mobile.pos.R.string.choose_payment_advance_total_label,
                PriceFormatter.priceFormat(total)
            )
        }
        else if (prepayment.signum() != 0) {
            // signum is used rather than equals, so a zero prepayment of any scale, such as 0.00,
            // falls through to the plain total label.
            resources.getString(
                com.evdano.mobile.pos.R.string.choose_payment_prepayment_total_label,
                PriceFormatter.priceFormat(prepayment),
                PriceFormatter.priceFormat(total)
            )
        }
        else {
            resources.getString(
                com.evdano.mobile.pos.R.string.choose_payment_total_label,
                PriceFormatter.priceFormat(total)
            )
        }
}
