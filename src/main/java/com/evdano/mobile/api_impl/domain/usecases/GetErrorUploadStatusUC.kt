/*
 * Picks the uploading status with the latest moment among all read sync actions.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api_impl.domain.usecases.action.IReadSyncActionsUCNew
import com.evdano.mobile.domain.UploadingStatus

import javax.inject.Inject

class GetErrorUploadStatusUC @Inject constructor(
    private val readSyncActionsUC: IReadSyncActionsUCNew
) : IGetErrorUploadStatusUC {
    override suspend fun execute(): UploadingStatus? {
        // Statuses without a moment are dropped first, so moments 5, null and 9 give the one at 9,
        // and no moments give null.
        return readSyncActionsUC.execute()
            .map { it.uploadingStatus }
            .filter { it.moment != null }
            .maxByOrNull { it.moment ?: 0L }
    }
}
