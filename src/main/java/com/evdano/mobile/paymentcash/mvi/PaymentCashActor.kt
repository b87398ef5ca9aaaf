/*
 * Does the screen's work. On bootstrap it reads the amount and the current cheque, prepares cash
 * processing for some operation types, then emits OpenProcessing; the Back wish produces no
 * effects.
 */
package com.evdano.mobile.paymentcash.mvi

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.mapToType
import com.evdano.mobile.sharedprocessing.usecase.IInitCashProcessingUC
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class PaymentCashActor @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val initCashProcessingUC: IInitCashProcessingUC
) {
    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        Wish.Back -> emptyFlow()
    }

    fun bootstrap(state: State): Flow<Effect> = flow {
        val amount = state.amount
        val cheque = chequeRepository.currentOperation
        // The operation type decides below whether processing data is saved before moving on.
        val type = cheque.mapToType()
        saveDataBeforeProcessing(amount, type)
        // Emitted for every operation type, including DEBT_REPAYMENT, where nothing is saved
        // first.
        emit(Effect.OpenProcessing)
    }

    private suspend fun saveDataBeforeProcessing(
        amount: BigDecimal,
        operationType: OperationType
    ) {
        when (operationType) {
            OperationType.DEMAND, OperationType.ADVANCE ->
                initCashProcessingUC.execute(amount, BigDecimal.ZERO)
            OperationType.DEBT_REPAYMENT ->
                Unit
        }
    }
}
