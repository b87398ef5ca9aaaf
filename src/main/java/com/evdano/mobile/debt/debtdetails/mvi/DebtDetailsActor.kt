/*
 * Turns user wishes on the debt repayment details screen into flows of effects: loading the
 * repayment, asking for and carrying out deletion, and going back. bootstrap builds an id from the
 * state's index, fetches the repayment and maps it into a Ready state. Deletion goes ahead only
 * after confirmation and only from a Ready state.
 */
package com.evdano.mobile.debt.debtdetails.mvi

import com.evdano.mobile.api.IDeleteStoredActionUC
import com.evdano.mobile.debt.usecases.IGetDebtRepaymentUC
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.pos.common.DateFormatter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class DebtDetailsActor @Inject constructor(
    private val getDebtRepayment: IGetDebtRepaymentUC,
    private val deleteStoredActionUC: IDeleteStoredActionUC,
) {
    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        Wish.BackClicked -> flowOf(Effect.Back)
        // Retry reruns the same load as the first bootstrap, so a failed load can be repeated from
        // the Error state.
        Wish.RetryClicked -> bootstrap(state)
        Wish.RemoveOperationClicked -> flowOf(Effect.ShowDeleteConfirmationDialog)
        is Wish.RemoveOperationConfirm -> removeOperation(state, wish.isConfirmed)
    }

    fun bootstrap(state: State): Flow<Effect> = flow {
        try {
            val uuid = BaseId.fromIndex(state.index, EntityType.DEBT_REPAYMENT.apiValue)
            getDebtRepayment.execute(uuid)
                .also { diffDTO ->
                    emit(Effect.GotInitData(diffDTO.toReady(state.index)))
                }
        } catch (e: Throwable) {
            // A failure in building the id, fetching or mapping all end up as this one Error
            // effect.
            emit(Effect.Error)
        }
    }

    private fun removeOperation(state: State, shouldRemove: Boolean): Flow<Effect> = flow {
        // The dialog is closed first, whether or not the user confirmed and whether or not the
        // state is Ready.
        emit(Effect.CloseConfirmationDialog)
        if (!shouldRemove) return@flow
        // Outside Ready nothing is deleted and no further effect follows.
        val readyState = state as? State.Ready ?: return@flow
        // If deletion throws, Back is not emitted and Effect.Error is emitted instead.
        try {
            deleteStoredActionUC.execute(BaseId.fromIndex(readyState.index, EntityType.DEBT_REPAYMENT.apiValue))
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into an Error effect.
            throw e
        } catch (e: Exception) {
            emit(Effect.Error)
            return@flow
        }
        emit(Effect.Back)
    }

    private fun DebtRepayment.toReady(index: String): State.Ready =
        State.Ready(
            index = index,
            documentNumber = name,
            totalValue = sum.total,
            cashValue = sum.cash,
            nonCash = sum.nonCashAndQr,
            date = DateFormatter.dateFormat(moment, "dd MMMM yyyy HH:mm"),
            counterparty = counterpartyName,
            cashier = cashierName,
            comment = description.orEmpty(),
            uploadError = uploadStatus.failureCause?.takeUnless {
                // The cause is shown only for an operation that is not uploaded yet and has a
                // non-blank cause, for example "timeout"; a cause of "  " becomes null.
                uploadStatus.isUploaded || it.isBlank()
            },
            isRemoveOperationButtonVisible = !uploadStatus.isUploaded,
            isRemoveOperationConfirmationDialogVisible = false,
        )
}
