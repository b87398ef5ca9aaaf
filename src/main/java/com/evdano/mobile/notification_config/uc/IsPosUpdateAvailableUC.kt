/*
 * Reports whether any notification that passes the user filters carries the Update event. Each
 * call runs the full fetch-and-filter pipeline again.
 */
package com.evdano.mobile.notification_config.uc

import com.evdano.mobile.domain.Event
import com.evdano.mobile.notification_config.IGetNotificationsForUserUC
import com.evdano.mobile.notification_config.IIsPosUpdateAvailableUC
import javax.inject.Inject

class IsPosUpdateAvailableUC @Inject constructor(
    private val getNotificationsForUserUC: IGetNotificationsForUserUC
) : IIsPosUpdateAvailableUC {

    override suspend fun execute(): Boolean {
        val notifications = getNotificationsForUserUC.execute()

        return when {
            // This branch gives the same result as any() on an empty list, which is false.
            notifications.isEmpty() -> false
            else -> notifications.any { it.event == Event.Update }
        }
    }
}
