/*
 * Turns debt-repayment screen wishes into effects and, on confirm, hands the repayment to the
 * cheque repository. Bootstrap runs only from State.Init: it finds the counterparty, keeps it in a
 * field, prepares the repository and emits GotInitData. Later wishes read the Ready state: amount
 * text is filtered, parsed and checked against the overall debt, comments are clipped, and confirm
 * either flags an error or writes the data before emitting Confirm. The kept counterparty is the
 * only state shared between bootstrap and confirm, so bootstrap must run first for anything to be
 * written.
 */
package com.evdano.mobile.debt.debtrepayment.mvi

import com.evdano.mobile.datacart.IChequeRepositoryForDebt
import com.evdano.mobile.debt.debtrepayment.InputError
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.common.createBigDecimalX100
import com.evdano.mobile.pos.common.inputfilters.AmountTextInputFilterUC
import com.evdano.mobile.poscore.local.IDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import java.math.BigDecimal
import javax.inject.Inject

class DebtRepaymentActor @Inject constructor(
    private val dataRepository: IDataRepository,
    private val chequeRepository: IChequeRepositoryForDebt,
    private val textFilterUC: AmountTextInputFilterUC,
) {

    /**
     * Back and comment wishes always yield one effect; amount and confirm wishes yield none when
     * the state is not Ready or the input is rejected.
     */
    fun act(state: State, wish: Wish): Flow<Effect> =
        when (wish) {
            is Wish.BackClicked -> flowOf(Effect.Back)
            is Wish.ConfirmClicked -> onConfirmClicked(state)
            is Wish.RefundDebtChanged -> onDebtInputChanged(wish.debt, state)
            is Wish.CommentChanged -> onCommentInputChanged(wish.comment)
        }

    fun bootstrap(state: State): Flow<Effect> = flow {
        if (state is State.Init) {
            emit(init(state))
        }
    }

    /**
     * A missing counterparty is not an error: the name falls back to empty text and the debt to
     * zero, so the screen still becomes Ready.
     */
    private suspend fun init(state: State.Init): Effect {
        counterparty = getCounterparty(
            state.counterpartyIndex,
            state.counterpartySyncId
        )
        val counterpartyName = counterparty?.mainInfo?.name ?: ""
        val overallDebtValue = counterparty?.debtAmount ?: BigDecimal.ZERO
        chequeRepository.initDebtRepayment()
        return Effect.GotInitData(
            counterpartyName = counterpartyName,
            overallDebtValue = overallDebtValue
        )
    }

    /**
     * Written by init and read by onConfirmClicked; it stays null until bootstrap has run.
     */
    private var counterparty: Counterparty? = null

    // Lookup keys have the form "<index>::" or "::<id>"
    private suspend fun getCounterparty(index: String, syncId: String): Counterparty? {
        // The index wins: with index "7" and sync id "ab", "7::" is tried first and "::ab" only if
        // that misses.
        val indString = index.takeIf { it.isNotEmpty() }
        indString?.let {
            dataRepository.getCounterparty("$it::")?.let { counterparty ->
                return counterparty
            }
        }
        val syncIdString = syncId.takeIf { it.isNotEmpty() }
        syncIdString?.let {
            dataRepository.getCounterparty("::$it")?.let { counterparty ->
                return counterparty
            }
        }
        // When both miss, the index is tried once more in the id position; an empty index gives
        // null.
        return indString?.let { dataRepository.getCounterparty("::$indString") }
    }

    private fun onDebtInputChanged(debtRaw: String, state: State): Flow<Effect> {
        if (state is State.Ready && !isInputInvalid(debtRaw)) {
            // Rejected text emits nothing, so the previous value stays. Empty text maps to a null
            // amount, and the raw text is kept with dots turned to commas, so "12.5" is stored as
            // "12,5".
            return flowOf(
                getEffectByDebtChange(
                    debtRaw.takeIf { it.isNotEmpty() }?.createBigDecimalX100(),
                    debtRaw.replace('.', ','),
                    state.overallDebtValue,
                )
            )
        }
        return emptyFlow()
    }

    private fun isInputInvalid(debtRaw: String): Boolean {
        val debt = textFilterUC.execute(
            input = debtRaw,
            maxAmount = MAX_DEBT
        )
        return debt == null
    }

    private fun getEffectByDebtChange(
        debtBigDecimal: BigDecimal?,
        debtRaw: String,
        overallDebtBigDecimal: BigDecimal,
    ): Effect.RefundDebtUpdated =
        when {
            // Cases are tried in order: null clears the value with no error, zero or below sets
            // RefundDebtIsZero, and above the overall debt keeps the typed amount but zeroes the
            // value; an amount of 150 against a debt of 100 gives input 150, value 0 and
            // RefundDebtBiggerThanOverallDebt.
            debtBigDecimal == null -> {
                Effect.RefundDebtUpdated(
                    refundDebtInput = null,
                    refundDebtValue = BigDecimal.ZERO,
                    refundDebtInputRaw = debtRaw,
                )
            }
            debtBigDecimal <= BigDecimal.ZERO -> {
                Effect.RefundDebtUpdated(
                    refundDebtInput = BigDecimal.ZERO,
                    refundDebtValue = BigDecimal.ZERO,
                    inputError = InputError.RefundDebtIsZero,
                    refundDebtInputRaw = debtRaw,
                )
            }
            debtBigDecimal > overallDebtBigDecimal -> {
                Effect.RefundDebtUpdated(
                    refundDebtInput = debtBigDecimal,
                    refundDebtValue = BigDecimal.ZERO,
                    inputError = InputError.RefundDebtBiggerThanOverallDebt,
                    refundDebtInputRaw = debtRaw,
                )
            }
            else -> {
                Effect.RefundDebtUpdated(
                    refundDebtInput = debtBigDecimal,
                    refundDebtValue = debtBigDecimal,
                    refundDebtInputRaw = debtRaw,
                )
            }
        }

    /**
     * Comments longer than 255 characters keep only their first 255.
     */
    private fun onCommentInputChanged(comment: String): Flow<Effect> =
        flowOf(Effect.CommentUpdated(comment.take(255)))

    private fun onConfirmClicked(state: State): Flow<Effect> {
        if (state !is State.Ready) return emptyFlow()

        return when {
            // An empty amount re-emits the current values with RefundDebtIsZero so the error
            // shows; a pending error makes confirm emit nothing.
            state.refundDebtInput == null -> flowOf(
                Effect.RefundDebtUpdated(
                    refundDebtInput = state.refundDebtInput,
                    refundDebtValue = state.refundDebtValue,
                    refundDebtInputRaw = state.refundDebtInputRaw,
                    inputError = InputError.RefundDebtIsZero,
                )
            )
            state.inputError != null -> flowOf()
            else -> {
                // Data is handed over only if init found a counterparty, while Confirm follows
                // either way; a blank comment becomes a null description.
                this@DebtRepaymentActor.counterparty?.let {
                    chequeRepository.setDebtRepaymentData(
                        amount = state.refundDebtValue,
                        counterparty = it,
                        description = state.commentInput.takeIf { comment -> comment.isNotBlank() },
                    )
                }
                flowOf(Effect.Confirm)
            }
        }
    }

    companion object {
        private const val MAX_DEBT = 99999999999.99
    }
}
