package com.evdano.mobile.pos.usecase.sync.requestsync

/**
 * Запускает в фоне синхронизацию, которая только отправляет данные на сервер
 */
interface IRequestSyncUC {
    /**
     * Returns immediately, and the upload result is never reported to the caller.
     */
    fun execute()
}
