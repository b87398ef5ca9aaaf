/*
 * Turns each screen action into one effect, reading and updating the current cheque operation in
 * the repository. Init reuses an existing advance or asks the repository to start one. Confirm
 * validates the typed sum from Ready state, logs it and stores it, and Back logs and cleans the
 * repository. Typing only echoes the text back as an effect, with no validation.
 */
package com.evdano.mobile.pos.view.createadvance.feature

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.createBigDecimalX100
import com.evdano.mobile.pos.view.createadvance.data.State

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class CreateAdvanceActor @Inject constructor(
        private val chequeRepository: IChequeRepository,
        private val writeLogUC: IWriteLogUC
) {

    suspend fun act(state: State, action: Action): Flow<Effect> = when (action) {
        is Action.Init -> flowOf(init())
        is Action.Confirm -> flowOf(confirm(state))
        is Action.Back -> flowOf(back())
        is Action.AdvanceInput -> flowOf(Effect.TextChanged(action.text))
    }

    private suspend fun init(): Effect = coroutineScope {
        val currentOperation = chequeRepository.currentOperation
        // An advance already in progress is resumed instead of being replaced by a new one.
        if (currentOperation is Operation.Advance) {
            return@coroutineScope Effect.GotInitData(currentOperation)
        }
        return@coroutineScope Effect.GotInitData(chequeRepository.initAdvance())
    }

    private suspend fun confirm(state: State): Effect = coroutineScope {
        // requireReady is an unchecked cast, so a Confirm that arrives while still Initializing
        // throws ClassCastException.
        val advanceSumX100 = with(state.requireReady()) {
            // Empty text is rejected before parsing, and non-empty text that parses to zero fails
            // separately below.
            if (advanceText.isEmpty())
                return@coroutineScope Effect.AdvanceSumError
            advanceText.createBigDecimalX100()
        }
        if (advanceSumX100.isZero()) {
            return@coroutineScope Effect.AdvanceIsZeroError
        }
        writeLogUC.execute(LogLevel.INFO, "$TAG confirm: сумма аванса $advanceSumX100")
        chequeRepository.updateAdvanceAmount(advanceSumX100)
        return@coroutineScope Effect.FinishAdvanceAndPay
    }

    private suspend fun back(): Effect = coroutineScope {
        writeLogUC.execute(LogLevel.INFO, "$TAG back")
        // Clears repository state with the flag false before returning NoEffect.
        chequeRepository.clean(false)
        return@coroutineScope Effect.NoEffect
    }

    private companion object {
        const val TAG = "CreateAdvanceActor"
    }
}
