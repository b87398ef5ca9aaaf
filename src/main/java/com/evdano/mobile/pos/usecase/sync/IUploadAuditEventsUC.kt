package com.evdano.mobile.pos.usecase.sync

interface IUploadAuditEventsUC {
    suspend fun execute()
}
