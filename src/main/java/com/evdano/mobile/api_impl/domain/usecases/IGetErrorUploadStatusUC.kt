/*
 * Returns a nullable UploadingStatus; GetErrorUploadStatusUC gives null when none is dated.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.domain.UploadingStatus

interface IGetErrorUploadStatusUC {
    suspend fun execute(): UploadingStatus?
}
