/*
 * Uploads locally stored validation failures to the server one at a time, and deletes each one
 * locally only after its upload succeeds. Any error is first mapped to an app error. Four listed
 * kinds are skipped so the loop moves on, and any other kind is thrown, which ends the run.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository
import com.evdano.mobile.api.models.BackendFail
import com.evdano.mobile.api.models.BadRequest
import com.evdano.mobile.api.models.LimitReached
import com.evdano.mobile.api.models.NotFound
import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper

import javax.inject.Inject

class SyncOfflineCheckMarksUC @Inject constructor(
    private val repository: IChestnyCodeValidationFailRepository,
    private val api: SyncPosApiRepository,
    private val syncErrorMapper: SyncErrorMapper
) : ISyncOfflineCheckMarksUC {

    override suspend fun execute() {
        repository.getLocalFails()
            .forEach { chestnyCodeValidationFail ->
                try {
                    // Deletion comes after the send, so a fail whose send throws stays stored and
                    // is sent again on a later run, even when its error is skipped.
                    api.sendLogNew(chestnyCodeValidationFail)
                    repository.deleteLocalFails(listOf(chestnyCodeValidationFail))
                } catch (error: Throwable) {
                    // An unlisted error stops the loop. For example, with three stored fails and
                    // an unlisted error on the second, the third is not attempted in this run.
                    when (val appError = syncErrorMapper.fromThrowable(error)) {
                        is LimitReached,
                        is NotFound,
                        is BackendFail.Persistent,
                        is BadRequest ->
                            // These errors don't stop the sync; go on with the next fail.
                            Unit

                        else ->
                            throw appError
                    }
                }
            }
    }

}
