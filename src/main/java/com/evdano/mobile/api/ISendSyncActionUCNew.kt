package com.evdano.mobile.api

import com.evdano.mobile.domain.SyncAction

/**
 * Отправляет на сервер действия пользователя
 */
interface ISendSyncActionUCNew {
    /**
     * Returns Unit, so callers get no result value from the send.
     */
    suspend fun execute(syncAction: SyncAction)
}
