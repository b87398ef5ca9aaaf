/*
 * Turns each user wish on the mixed payment screen into a flow of effects for the reducer, using
 * the current state to work out what is still owed and the change due. Each amount edit recomputes
 * leftAmount and changeAmount from the edited value plus the other two amounts held in state.
 * Confirm checks the split in a fixed order and then does one of three things: asks the UI to
 * shake fields, stores RetailProcessingData in the cheque repository and skips acquiring, or emits
 * Pay. Init reads the database settings to decide whether the expand button is shown.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.MixedPaymentInfo
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.domain.utils.isPositive
import com.evdano.mobile.domain.utils.isZeroOrNegative
import com.evdano.mobile.domain.utils.takeIfPositiveOrZero
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class MixedPaymentActor @Inject constructor(
    private val mSettingsRepository: ISettingsRepository,
    private val chequeRepository: IChequeRepository,
    acquiringInteractor: IAcquiringInteractor,
    private val writeLogUC: IWriteLogUC
) {

    private val TAG = "MixedPaymentActor"

    /**
     * Set once at construction. When the acquiring device type is AcquiringType.UNKNOWN, confirm
     * takes the skip-acquiring branch even if a card amount is entered.
     */
    private val isDedicatedAcquiring: Boolean =
        acquiringInteractor.getDeviceType() == AcquiringType.UNKNOWN

    /**
     * Each wish maps to exactly one flow, and Confirm and Back also write a log entry before their
     * flow is built. The state passed in is the one from before the wish, so the amount handlers
     * combine the new value from the wish with the other two amounts from state.
     */
    fun act(state: State, wish: Wish): Flow<Effect> =
        when (wish) {
            is Wish.Init -> init()
            is Wish.CashAmountChanged -> cashAmountChanged(state, wish)
            is Wish.CardAmountChanged -> cardAmountChanged(state, wish)
            is Wish.ByAdvanceAmountChanged -> byAdvanceAmountChanged(state, wish)
            is Wish.ExpandPaymentTypes -> flowOf(Effect.PaymentTypesExpanded)

            is Wish.Confirm -> {
                // Logs the amounts as they stand before validation, so the entry records what the
                // user tried to confirm.
                writeLogUC.execute(
                    LogLevel.INFO,
                    "$TAG onConfirmClicked: \u043d\u0430\u0436\u0430\u0442\u0438\u0435 \u0433\u0430\u043b\u043e\u0447\u043a\u0438 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f, cash=${state.cashAmount}, " +
                            "card=${state.cardAmount}, byAdvance=${state.byAdvanceAmount}"
                )
                confirm(state)
            }

            is Wish.Back -> {
                writeLogUC.execute(LogLevel.INFO, "$TAG onBackClicked")
                flowOf(Effect.Back)
            }
        }

    /**
     * Runs from the Init wish that the feature's bootstrapper sends. If the settings are null, the
     * safe call yields null and the is-check is false, so the button stays hidden.
     */
    private fun init(): Flow<Effect> {
        val dbSettings = mSettingsRepository.getDbSettings()
        return flowOf(
            Effect.GotInitData(
                isExpandPaymentTypesButtonVisible = dbSettings?.advancePayment is AdvancePayment.Enabled
            )
        )
    }

    /**
     * Example with total 100, card 30, advance 0 and new cash 100: the sum left for cash is 70, so
     * change is 30. For leftAmount, 100 - 100 - 30 = -30 goes through takeIfPositiveOrZero.
     */
    private fun cashAmountChanged(state: State, wish: Wish.CashAmountChanged): Flow<Effect> =
        flowOf(
            Effect.ChangeCashAmount(
                cashAmount = wish.cashAmount,
                leftAmount = calculateAmountLeft(
                    wish.cashAmount,
                    state.cardAmount,
                    state.byAdvanceAmount,
                    state.total
                ),
                changeAmount = calculateChange(
                    wish.cashAmount,
                    state.cardAmount,
                    state.byAdvanceAmount,
                    state.total
                )
            )
        )

    /**
     * Same arithmetic as cashAmountChanged, with the card value taken from the wish and cash and
     * advance taken from state.
     */
    private fun cardAmountChanged(state: State, wish: Wish.CardAmountChanged): Flow<Effect> =
        flowOf(
            Effect.ChangeCardAmount(
                cardAmount = wish.cardAmount,
                leftAmount = calculateAmountLeft(
                    state.cashAmount,
                    wish.cardAmount,
                    state.byAdvanceAmount,
                    state.total
                ),
                changeAmount = calculateChange(
                    state.cashAmount,
                    wish.cardAmount,
                    state.byAdvanceAmount,
                    state.total
                )
            )
        )

    /**
     * Same arithmetic again, with the advance value taken from the wish.
     */
    private fun byAdvanceAmountChanged(
        state: State,
        wish: Wish.ByAdvanceAmountChanged
    ): Flow<Effect> =
        flowOf(
            Effect.ChangeByAdvanceAmount(
                byAdvanceAmount = wish.amount,
                leftAmount = calculateAmountLeft(
                    state.cashAmount,
                    state.cardAmount,
                    wish.amount,
                    state.total
                ),
                changeAmount = calculateChange(
                    state.cashAmount,
                    state.cardAmount,
                    wish.amount,
                    state.total
                )
            )
        )

    /**
     * The branches are tested in order, so an underpaid split always reports not enough, even when
     * card plus advance also exceed the total. Example with total 100: cash 50 and card 30 give 80
     * and fail the first test. Cash 0 and card 120 pass the first test but fail the second, which
     * shakes only the card field.
     */
    private fun confirm(state: State): Flow<Effect> =
        when {
            state.cashAmount + state.cardAmount + state.byAdvanceAmount < state.total -> {
                writeLogUC.execute(
                    LogLevel.INFO,
                    "$TAG confirmError: \u043d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442 \u0434\u0435\u043d\u0435\u0433",
                )
                flowOf(
                    Effect.ShowNotEnough,
                    Effect.ShakeInputFields(
                        shakeCash = true,
                        shakeCard = true,
                        shakeByAdvance = true
                    )
                )
            }

            // Cash is never shaken here; only the non-cash fields holding a positive amount are.
            state.cardAmount + state.byAdvanceAmount > state.total -> {
                writeLogUC.execute(
                    LogLevel.INFO,
                    "$TAG confirmError: \u0441\u0443\u043c\u043c\u0430 \u0431\u0435\u0437\u043d\u0430\u043b\u0438\u0447\u043d\u044b\u043c\u0438 \u0431\u043e\u043b\u044c\u0448\u0435 \u043e\u0431\u0449\u0435\u0439",
                )
                flowOf(
                    Effect.ShakeInputFields(
                        shakeCash = false,
                        shakeCard = state.cardAmount.isPositive(),
                        shakeByAdvance = state.byAdvanceAmount.isPositive()
                    )
                )
            }

            // flowOf evaluates its argument when confirm is called, so the processing data is
            // written to the repository as soon as act runs, before anyone collects the flow.
            state.cardAmount.isZeroOrNegative() || isDedicatedAcquiring ->
                flowOf(
                    run {
                        saveDataBeforeProcessing(
                            state.cardAmount,
                            state.byAdvanceAmount,
                            state.changeAmount,
                            state.contact,
                            state.operationType
                        )
                        // Which effect is emitted depends on the repository's answer, not on
                        // state.operationType.
                        if (chequeRepository.operationIsDebtRepayment())
                            Effect.PayByDebtRepaymentProcessing
                        else Effect.PaySkipAcquiring
                    }
                )

            else -> flowOf(Effect.Pay)
        }

    /**
     * Builds one RetailProcessingData variant for the operation type. Every variant gets
     * SumType.MIXED and the same contact, change and card/advance split; the cash amount itself is
     * not passed in.
     */
    private fun saveDataBeforeProcessing(
        cardAmount: BigDecimal,
        byAdvanceAmount: BigDecimal,
        changeAmount: BigDecimal,
        contact: Contact,
        operationType: OperationType
    ) {
        val data =
            when (operationType) {
                OperationType.DEMAND -> RetailProcessingData.Demand(
                    sumType = SumType.MIXED,
                    contact = contact,
                    change = changeAmount,
                    mixedPaymentInfo = MixedPaymentInfo(cardAmount = cardAmount, byAdvanceAmount = byAdvanceAmount)
                )
                OperationType.ADVANCE -> RetailProcessingData.Advance(
                    sumType = SumType.MIXED,
                    contact = contact,
                    change = changeAmount,
                    mixedPaymentInfo = MixedPaymentInfo(cardAmount = cardAmount, byAdvanceAmount = byAdvanceAmount)
                )
                OperationType.DEBT_REPAYMENT -> RetailProcessingData.DebtRepayment(
                    sumType = SumType.MIXED,
                    contact = contact,
                    change = changeAmount,
                    mixedPaymentInfo = MixedPaymentInfo(cardAmount = cardAmount, byAdvanceAmount = byAdvanceAmount)
                )
            }
        chequeRepository.processingData = data
    }

    /**
     * The amount still owed is the total minus all three entered amounts, passed through
     * takeIfPositiveOrZero. For example, total 100 with cash 20, card 30 and advance 10 leaves 40.
     */
    private fun calculateAmountLeft(
        cashAmount: BigDecimal,
        cardAmount: BigDecimal,
        byAdvanceAmount: BigDecimal,
        income: BigDecimal
    ): BigDecimal =
        (income - cashAmount - cardAmount - byAdvanceAmount).takeIfPositiveOrZero()

    /**
     * Change comes only from cash: it is the cash beyond what card and advance leave uncovered.
     * Example with total 100, card 30, advance 10 and cash 80: 60 is left for cash, so change is
     * 20.
     */
    private fun calculateChange(
        cashAmount: BigDecimal,
        cardAmount: BigDecimal,
        byAdvanceAmount: BigDecimal,
        total: BigDecimal
    ): BigDecimal =
        (cashAmount - getSumLeftForCash(cardAmount, byAdvanceAmount, total)).takeIfPositiveOrZero()

    /**
     * This is the part of the total not covered by card and advance. It goes through
     * takeIfPositiveOrZero before calculateChange subtracts it from cash.
     */
    private fun getSumLeftForCash(
        cardAmount: BigDecimal,
        byAdvanceAmount: BigDecimal,
        total: BigDecimal
    ): BigDecimal =
        (total - cardAmount - byAdvanceAmount).takeIfPositiveOrZero()
}
