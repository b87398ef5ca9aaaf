package com.evdano.mobile.pos.usecase.sync.error

import com.evdano.mobile.poscore.model.UploadStatus

interface IGetErrorUploadStatusUC {
    suspend fun execute(): UploadStatus
}
