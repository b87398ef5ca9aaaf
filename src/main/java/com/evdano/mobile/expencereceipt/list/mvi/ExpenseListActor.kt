/*
 * Turns the expense receipt screen's wishes into flows of effects, reading and changing the
 * receipt through the injected repository. bootstrap streams the stored receipt together with
 * fiscal availability, while act sends each wish either to a single effect or to a helper flow.
 * Some helpers only call the repository and emit nothing.
 */
package com.evdano.mobile.expencereceipt.list.mvi

import com.evdano.mobile.expencereceipt.repo.IExpenseRepo
import com.evdano.mobile.expencereceipt.usecase.IIsFiscalAvailableUC
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ExpenseListActor @Inject constructor(
    private val expenseRepo: IExpenseRepo,
    private val isFiscalAvailableUC: IIsFiscalAvailableUC
) {

    /**
     * Each branch returns a cold flow; OpenComment takes the description from the given state, not
     * from the repository.
     */
    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        is Wish.CloseScreenRequest -> closeScreenRequest()
        is Wish.CloseScreen -> closeScreen()
        is Wish.OpenPositionCreator -> flowOf(Effect.OpenPositionCreator)
        is Wish.OpenComment -> flowOf(
            Effect.OpenComment(state.expenseReceipt.description)
        )
        is Wish.ToggleFiscalConfirmationDialog -> toggleFiscalConfirmationDialog(
            state, wish
        )
        is Wish.OpenPositionEditor -> flowOf(
            Effect.OpenPositionEditor(wish.positionIndex)
        )
        is Wish.CreateExpenseReceipt -> createExpenseReceipt(wish.isFiscal)
        is Wish.CloseExitConfirmationDialog -> flowOf(Effect.ToggleExitConfirmationDialog(false))
        is Wish.ChangeComment -> changeComment(wish.newComment)
    }

    fun bootstrap(state: State): Flow<Effect> =
        expenseRepo.expenseReceipt.map {
            Effect.GotInitData(
                it,
                isFiscalAvailableUC.execute()
            )
        }

    /**
     * Emits no effect; it only stores the new comment.
     */
    private fun changeComment(newComment: String): Flow<Effect> = flow {
        expenseRepo.updateDescription(newComment)
    }

    private fun closeScreenRequest(): Flow<Effect> = flow {
        // With no positions the screen closes at once; otherwise the user is asked to confirm
        // leaving.
        if (expenseRepo.expenseReceipt.value.positions.isEmpty()) {
            emit(Effect.CloseScreen)
        } else {
            emit(Effect.ToggleExitConfirmationDialog(true))
        }
    }

    private fun closeScreen(): Flow<Effect> = flow {
        // The stored receipt is cleared before CloseScreen is emitted.
        expenseRepo.clearExpenseReceipt()
        emit(Effect.CloseScreen)
    }

    private fun toggleFiscalConfirmationDialog(state: State, wish: Wish.ToggleFiscalConfirmationDialog): Flow<Effect> = flow {
        // Without fiscal support the dialog is skipped and non-fiscal processing opens, whatever
        // wish.isOpen holds.
        if (state.isFiscalAvailable)
            emit(Effect.ToggleFiscalConfirmationDialog(wish.isOpen))
        else
            emit(Effect.OpenProcessing(false))
    }

    private fun createExpenseReceipt(fiscal: Boolean): Flow<Effect> = flow {
        // The dialog closes first, then processing opens with the chosen fiscal flag.
        emit(Effect.ToggleFiscalConfirmationDialog(false))
        emit(Effect.OpenProcessing(fiscal))
    }
}
