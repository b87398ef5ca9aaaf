/*
 * Uploads every queued sync action in the order the reader returns them; on success it marks the
 * operation as synced and removes the action from the queue. Each failure is mapped to a SyncError
 * and takes one of three paths. Limit-reached errors are persisted and the action is kept with an
 * empty message. Not-found, persistent backend and bad-request errors are logged and the action is
 * kept with its message, except a product update that is not found, which is dropped. Any other
 * error marks the action as failed and is rethrown.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.api.ISendSyncActionUCNew
import com.evdano.mobile.api.models.BackendFail
import com.evdano.mobile.api.models.BadRequest
import com.evdano.mobile.api.models.LimitReached
import com.evdano.mobile.api.models.NotFound
import com.evdano.mobile.api.models.SyncError
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import javax.inject.Inject

class SyncActionsUCNew @Inject constructor(
        private val readSyncActions: IReadSyncActionsUCNew,
        private val sendSyncAction: ISendSyncActionUCNew,
        private val updateSyncActionStatus: IUpdateSyncActionStatusUCNew,
        private val updateOperationSyncStatusUC: IUpdateOperationSyncStatusUC,
        private val deleteSyncActionUC: IDeleteSyncActionUC,
        private val syncErrorMapper: SyncErrorMapper,
        private val writeLogUC: IWriteLogUC,
        private val persistLimitReachedErrorUC: IPersistLimitReachedErrorUC
) : ISyncActionsUCNew {

    override
    suspend fun execute() = readSyncActions.execute().forEach { action ->
        try {
            sendSyncAction.execute(action)
            updateOperationSyncStatusUC.execute(action, true, null)
            // Deletion runs only after both the send and the status update succeed, so a failure
            // in either leaves the action queued.
            deleteSyncActionUC.execute(action)
        } catch (t: Throwable) {
            // Throwable is caught, so exceptions from the status update and the delete are mapped
            // here too, not only send failures.
            val syncError: SyncError = syncErrorMapper.fromThrowable(t)
            if (syncError is LimitReached) {
                persistLimitReachedErrorUC.execute(action)
                // Limit-reached stores an empty message instead of the mapped error message.
                updateSyncActionStatus.execute(action, "")
                updateOperationSyncStatusUC.execute(action, false, "")
                writeLogUC.execute(LogLevel.INFO, "Action $action is failed to sync. LimitReached.")
            } else if (syncError is NotFound || syncError is BackendFail.Persistent || syncError is BadRequest) {
                Logger.e(javaClass.simpleName, "failed uploading saved action", syncError, true)
                writeLogUC.execute(LogLevel.INFO, "Action $action is failed to sync. Error message: ${syncError.posapErrorMessage}")
                if (action is SyncAction.UpdateProduct && syncError is NotFound) {
                    //удаляем из очереди апдейт товара, в случае если его нет по переданному UUID
                    deleteSyncActionUC.execute(action)
                } else {
                    // A null error message is stored as an empty string.
                    updateSyncActionStatus.execute(action, syncError.posapErrorMessage ?: "")
                    updateOperationSyncStatusUC.execute(action, false, syncError.posapErrorMessage ?: "")
                }
            } else {
                updateSyncActionStatus.execute(action, syncError.posapErrorMessage ?: "")
                updateOperationSyncStatusUC.execute(action, false, syncError.posapErrorMessage ?: "")
                writeLogUC.execute(LogLevel.INFO, "Action $action is failed to sync. Error message: ${syncError.posapErrorMessage}")
                // Rethrowing ends the forEach, so later actions are not attempted in this run.
                throw syncError
            }
        }
    }
}
