/*
 * Turns user wishes on a mixed cash and card refund screen into flows of effects for an MVI store.
 * bootstrap loads the demand for an Init state. act routes Back, Done and the two amount inputs.
 * Each amount input is filtered and parsed, and the other field is filled with what remains of
 * state.amount. Done validates both fields, opens the shift if needed, builds refund data from the
 * demand, counterparty and scanned codes, hands it to the cheque repository and then emits Done.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.createBigDecimalNullable
import com.evdano.mobile.pos.common.nullToZero
import com.evdano.mobile.pos.common.inputfilters.IAmountTextInputFilterUC
import com.evdano.mobile.pos.interactor.mappers.SaleReturnOperationMapper
import com.evdano.mobile.pos.usecase.demand.IGetDemandUC
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.IOpenShiftIfClosedNotCloudUC
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi.State.Ready
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.RefundDataMapper
import com.evdano.mobile.poscore.local.IDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import java.math.BigDecimal
import javax.inject.Inject

class MixedRefundActor @Inject constructor(
    private val amountTextInputFilterUC: IAmountTextInputFilterUC,
    private val chequeRepository: IChequeRepository,
    private val dataRepository: IDataRepository,
    private val refundDataMapper: RefundDataMapper,
    private val saleReturnOperationMapper: SaleReturnOperationMapper,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val openShiftIfClosedUC: IOpenShiftIfClosedNotCloudUC,
    private val getDemandUC: IGetDemandUC,
    private val resources: IPojoResourceDelegate,
    private val logWriter: IWriteLogUC
) {
    companion object {
        /**
         * Prefixes every info log line and crash report written by this actor.
         */
        private const val TAG = "MixedRefundActor"
    }

    /**
     * Back emits at once without touching state; the other wishes depend on the state being Ready,
     * and otherwise end as empty flows.
     */
    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        Wish.Back -> flowOf(Effect.Back)
        Wish.Done -> createRefund(state)
        is Wish.InputCash -> updateCashAmount(state, wish.cash)
        is Wish.InputCard -> updateCardAmount(state, wish.card)
    }

    fun bootstrap(state: State): Flow<Effect> {
        // bootstrap expects the Init state: the cast throws a ClassCastException for any other
        // state before a flow is even built.
        val initialState = (state as State.Init)
        return flow {
            val demand = getDemandUC.execute(initialState.demandId)

            // A missing demand yields only an error message, so the store never receives
            // GotInitData for that id.
            if (demand == null) {
                emit(Effect.Error(resources.getString(R.string.mixed_refund_error_load_sale_fail)))
                return@flow
            }

            emit(Effect.GotInitData(demand))
        }
    }

    private fun createRefund(state: State): Flow<Effect> = flow {
        logWriter.execute(LogLevel.INFO, "$TAG createRefund")
        // Done before the demand is loaded emits nothing.
        if (state !is State.Ready) return@flow

        // Submitting with both fields empty flags both as not filled so the screen can mark them,
        // and no refund is built.
        if (state.cash.amount == null && state.card.amount == null) {
            val newCardState = state.card.copy(state = State.Ready.Amount.AmountState.ERROR_NOT_FILLED)
            val newCashState = state.cash.copy(state = State.Ready.Amount.AmountState.ERROR_NOT_FILLED)
            emit(Effect.UpdateAmounts(newCashState, newCardState))
            return@flow
        }

        // Any field left in an error state ends the flow silently; the error is already shown from
        // the input step.
        if (state.cash.state != State.Ready.Amount.AmountState.VALID
            || state.card.state != State.Ready.Amount.AmountState.VALID
        ) return@flow

        // The shift must be open before refund data is stored; a failure is logged and reported
        // with its message or a fallback text.
        try {
            openShiftIfClosedUC.execute()
        } catch (e: Throwable) {
            logWriter.execute(LogLevel.INFO, "$TAG openShiftIfClosedUC error: $e")
            Logger.wtfWithCrashlytics(TAG, "shift open error", e)
            emit(Effect.Error(e.message ?: "shift open error"))
            return@flow
        }

        val positions = saleReturnOperationMapper.apply(state.demand).positions
        // The counterparty is looked up only when the demand has one; otherwise the name and tax
        // id go to the mapper as null.
        val counterpartyIndex = state.demand.counterpartyId?.generateIndex()
        val counterparty = counterpartyIndex?.let{ dataRepository.getCounterparty(it) }

        try {
            val scannedCodes = chequeRepository.scannedCodes
            // Amounts are multiplied by 100 and an empty field counts as zero, so 12.50 cash with
            // an empty card field gives cash 1250 and nonCash 0. Each return position gets a fresh
            // mutable copy of the codes scanned for its assortmentId, or an empty list.
            val refundData = refundDataMapper.toRefundData(
                customSum = ComplexSum(
                    cash = state.cash.amount.nullToZero() * BigDecimal(100),
                    nonCash = state.card.amount.nullToZero() * BigDecimal(100),
                    byAdvance = BigDecimal.ZERO,
                    qr = BigDecimal.ZERO
                ),
                counterpartyName = counterparty?.mainInfo?.name,
                counterpartyTaxId = counterparty?.index,
                demand = state.demand,
                demandIndex = state.demand.index,
                contact = state.contact,
                returnPositions = positions.map { position ->
                    position.copy(
                        scannedTrackingCodes = scannedCodes[position.assortmentId]?.toMutableList() ?: arrayListOf()
                    )
                },
                comment = state.comment,
                isKktSetUp = kkmDeviceManager.isAnyDeviceSetUp()
            )

            // Done is emitted only after the data has been stored; an exception in mapping or
            // storing emits Error instead.
            chequeRepository.setCurrentSalesReturnData(refundData, scannedCodes)
            emit(Effect.Done)
        } catch (e: Throwable) {
            logWriter.execute(LogLevel.INFO, "$TAG createRefund error: $e")
            Logger.wtfWithCrashlytics(TAG, "cheque creation error", e)
            emit(Effect.Error(e.message ?: "cheque creation error"))
        }
    }

    /**
     * Card input keeps the entered value in the card field and puts the remainder into cash.
     */
    private fun updateCardAmount(state: State, inputAmount: String): Flow<Effect> {
        if (state !is State.Ready) return emptyFlow()
        val amountResult = updateAmount(amountTextInputFilterUC.execute(inputAmount), state.amount)
            ?: return emptyFlow()
        return flowOf(Effect.UpdateAmounts(
            cash = amountResult.second,
            card = amountResult.first
        ))
    }

    /**
     * Mirror of updateCardAmount: the entered value stays in cash and the remainder goes to card.
     */
    private fun updateCashAmount(state: State, inputAmount: String): Flow<Effect> {
        if (state !is State.Ready) return emptyFlow()
        val amountResult = updateAmount(amountTextInputFilterUC.execute(inputAmount), state.amount)
            ?: return emptyFlow()
        return flowOf(Effect.UpdateAmounts(
            cash = amountResult.first,
            card = amountResult.second
        ))
    }

    // Returns the entered amount and the rest of the demand sum for the other payment field.
    private fun updateAmount(
        inputAmount: String?,
        demandAmount: BigDecimal
    ): Pair<Ready.Amount, Ready.Amount>? {
        // Text rejected by the input filter, or text that does not parse, produces no pair, so the
        // caller emits nothing and the field keeps its old value.
        if (inputAmount == null) return null
        val newAmount = inputAmount.createBigDecimalNullable() ?: return null

        // Clearing either field clears both, leaving them valid but empty.
        if (inputAmount.isBlank()) {
            return Pair(
                Ready.Amount(
                    amountString = "",
                    state = Ready.Amount.AmountState.VALID
                ),
                Ready.Amount(
                    amountString = "",
                    state = Ready.Amount.AmountState.VALID
                )
            )
        }

        // With state.amount 100, input 30 gives remainder 70, which is passed through the same
        // filter and shown as valid; input 120 marks the entered field as too big and empties the
        // other one.
        val (diff, amountState) = if (newAmount > demandAmount) {
            null to Ready.Amount.AmountState.ERROR_TOO_BIG
        } else {
            demandAmount.subtract(newAmount) to Ready.Amount.AmountState.VALID
        }

        return Pair(
            Ready.Amount(
                amountString = inputAmount,
                state = amountState
            ),
            Ready.Amount(
                amountString = diff?.toString()?.let { amountTextInputFilterUC.execute(it) }
                    ?: "",
                state = Ready.Amount.AmountState.VALID
            )
        )
    }
}
