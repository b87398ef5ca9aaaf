/*
 * A suspend contract that returns an optional UploadingStatus and is implemented by
 * GetErrorUploadStatusUC.
 */
package com.evdano.mobile.pos.usecase.sync.error

import com.evdano.mobile.domain.UploadingStatus

interface IGetErrorUploadStatusUC {
    suspend fun execute(): UploadingStatus?
}
