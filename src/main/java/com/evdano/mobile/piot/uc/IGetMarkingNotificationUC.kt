package com.evdano.mobile.piot.uc

import com.evdano.mobile.domain.Notification

/**
 * The return type is non-null, so a Notification is always produced.
 */
interface IGetMarkingNotificationUC {
    suspend fun execute(): Notification
}
