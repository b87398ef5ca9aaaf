/*
 * Contract for fetching the merged, ordered notification list from a suspend call.
 */
package com.evdano.mobile.pos.usecase.notifications

import com.evdano.mobile.domain.Notification

interface IGetNotificationsUC {
    suspend fun execute(): List<Notification>
}
