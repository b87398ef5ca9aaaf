package com.evdano.mobile.piot.uc

import com.evdano.mobile.domain.Notification

/**
 * Null when no marking notification is to be shown.
 */
interface IGetMarkingNotificationUC {
    suspend fun execute(): Notification?
}
