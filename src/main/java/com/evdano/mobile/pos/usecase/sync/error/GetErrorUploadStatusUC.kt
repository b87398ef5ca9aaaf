/*
 * Returns the data repository's last upload status directly, including a null result, without
 * changing it.
 */
package com.evdano.mobile.pos.usecase.sync.error

import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.domain.UploadingStatus
import javax.inject.Inject

class GetErrorUploadStatusUC @Inject constructor(
    private val dataRepository: IDataRepository
) : IGetErrorUploadStatusUC {

    override suspend fun execute(): UploadingStatus? {
        return dataRepository.getLastUploadStatus()
    }
}
