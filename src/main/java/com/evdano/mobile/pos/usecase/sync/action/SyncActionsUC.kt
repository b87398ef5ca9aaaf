/*
 * Uploads each locally saved action and records whether it synced, then clears the synced ones.
 * Send failures go through SyncErrorMapper. Limit, not-found, persistent-backend and bad-request
 * errors mark that action failed and move on. Any other error marks it failed and propagates,
 * ending the pass before clearSyncedActionsUC runs.
 */
package com.evdano.mobile.pos.usecase.sync.action

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.IAppPreferences
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.model.limitreached.LimitReachedType
import com.evdano.mobile.pos.usecase.sync.error.BackendFail
import com.evdano.mobile.pos.usecase.sync.error.BadRequest
import com.evdano.mobile.pos.usecase.sync.error.LimitReached
import com.evdano.mobile.pos.usecase.sync.error.NotFound
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import com.evdano.mobile.poscore.local.action.ActionType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SyncActionsUC @Inject constructor(
    private val readActionsUC: IReadActionsUC,
    private val sendActionUC: ISendActionUC,
    private val updateSyncStatusUC: IUpdateSyncStatusUC,
    private val clearSyncedActionsUC: IClearSyncedActionsUC,
    private val prefs: IAppPreferences,
    private val syncErrorMapper: SyncErrorMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ISyncActionsUC {
    override suspend operator fun invoke() = withContext(dispatcher) {
        readActionsUC().forEach { data ->
            try {
                // Type decoding sits inside the try, so anything fromInt throws is mapped and
                // recorded like a send failure.
                val type = ActionType.fromInt(data.typeId)
                sendActionUC(type, data.payload, data.cashierUid)
            } catch (e: Throwable) {
                when (val error = syncErrorMapper.fromThrowable(e)) {
                    is LimitReached -> {
                        // Only the limit flag is stored; the status update passes an empty message
                        // instead of the mapped error's text.
                        persistLimitReachedError(data)
                        updateSyncStatusUC(data.timestamp, false, "")
                    }
                    is NotFound, is BackendFail.Persistent, is BadRequest -> {
                        Logger.e(
                            this::class.java.simpleName,
                            "failed uploading saved action",
                            error,
                            true
                        )
                        // These errors are logged and stored with the backend's message, and the
                        // loop goes on to the next action.
                        updateSyncStatusUC(data.timestamp, false, error.posapErrorMessage.orEmpty())
                    }
                    else -> {
                        updateSyncStatusUC(data.timestamp, false, error.posapErrorMessage.orEmpty())
                        // Rethrowing ends forEach, so later actions stay unsent and clearing is
                        // skipped.
                        throw error
                    }
                }
                // Skips the success update below, which would otherwise mark a failed action as
                // synced.
                return@forEach
            }
            updateSyncStatusUC(data.timestamp, true, "")
        }
        // Reached only when every failure was a handled kind.
        clearSyncedActionsUC()
    }

    private fun persistLimitReachedError(action: ActionData) {
        val type = ActionType.fromInt(action.typeId)
        // Action types with no matching LimitReachedType store nothing.
        LimitReachedType.forActionType(type)?.let {
            prefs.setLimitReached(it)
        }
    }
}
