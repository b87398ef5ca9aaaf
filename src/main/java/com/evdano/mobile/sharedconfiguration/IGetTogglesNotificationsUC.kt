/*
 * Synchronous contract that returns a list of Notification.Local items; it is bound to
 * GetTogglesNotificationsUC.
 */
package com.evdano.mobile.sharedconfiguration

import com.evdano.mobile.domain.Notification

interface IGetTogglesNotificationsUC {
    fun execute(): List<Notification.Local>
}
