package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.pos.view.cheque.data.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Запускает переданный [lambda] и распространяет его эффекты в выходной поток,
 * заключив внутрь нотификации [Effect.IncOngoing] и [Effect.DecOngoing].
 * Если [allowToProceed] равно `false` и [State.ongoingOperations] больше нуля,
 * ничего не запустит и не испустит ни одного эффекта.
 */
internal fun withOngoing(
    allowToProceed: Boolean,
    state: State,
    lambda: suspend () -> Flow<Effect>
): Flow<Effect> = flow {
    // With allowToProceed the call runs even while others are ongoing. Otherwise it runs only when
    // none are.
    if (allowToProceed || state.ongoingOperations <= 0) {
        emit(Effect.IncOngoing)
        try {
            emitAll(lambda())
        } finally {
            emit(Effect.DecOngoing)
        }
    }
}
