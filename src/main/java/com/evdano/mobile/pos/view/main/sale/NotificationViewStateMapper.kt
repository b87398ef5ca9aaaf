/*
 * Turns domain notifications into NotificationViewState objects for display. The public
 * toViewState picks a private overload by subtype. Remote notifications supply their own text and
 * action label. Local ones get both from string resources chosen by their type. Only remote
 * notifications can get a hide-button title, and only the emergency-mode local type gets an icon.
 */
package com.evdano.mobile.pos.view.main.sale

import com.evdano.mobile.domain.LocalNotificationType
import com.evdano.mobile.domain.Notification
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.view.notification.NotificationViewState
import javax.inject.Inject

class NotificationViewStateMapper @Inject constructor(
    private val res: IPojoResourceDelegate
) {
    fun toViewState(notification: Notification): NotificationViewState {
        // This when has no else branch, so it must cover every Notification subtype. A new subtype
        // will not compile until it is handled here.
        return when(notification) {
            is Notification.Local -> this.toViewState(notification)
            is Notification.Remote -> this.toViewState(notification)
        }
    }

    private fun toViewState(notification: Notification.Remote): NotificationViewState {
        // The third argument is null, so remote notifications never show an icon. The hide title
        // is filled only when the notification asks for that button.
        return NotificationViewState(
            notification.level,
            notification.description,
            null,
            notification.actionButtonLabel,
            if (notification.isHideButtonVisible) res.getString(R.string.notification_hide_button_title) else null
        )
    }

    private fun toViewState(notification: Notification.Local): NotificationViewState {
        val level = notification.level
        // Both whens over the type have no else branch, so adding a LocalNotificationType forces a
        // choice of message and button label here.
        val message = when (notification.type) {
            LocalNotificationType.EMERGENCY_MODE_ENABLED -> res.getString(R.string.emergency_mode_enabled_warning_message)
            LocalNotificationType.CHESTNY_LOCAL_ERROR -> res.getString(R.string.catalog_warning_hint_chestny_local_error_message)
            LocalNotificationType.PIOT_ESP_AIDL_ERROR -> res.getString(R.string.catalog_warning_hint_piot_esp_aidl_error_message)
            LocalNotificationType.PIOT_ESP_AIDL_ERROR_2 -> res.getString(R.string.sale_error_piot_esp_aidl_not_connected_message_new)
            LocalNotificationType.TOGGLES_CHANGED_NOTIFICATION -> res.getString(R.string.restart_app_required_notification)
        }

        val icon = if (notification.type == LocalNotificationType.EMERGENCY_MODE_ENABLED) R.drawable.ic_info else null

        val actionButtonLabel = when (notification.type) {
            LocalNotificationType.EMERGENCY_MODE_ENABLED -> res.getString(R.string.emergency_mode_disable_button_title)
            LocalNotificationType.CHESTNY_LOCAL_ERROR -> res.getString(R.string.catalog_warning_hint_chestny_local_error_button_title)
            // These two types get no action button label.
            LocalNotificationType.PIOT_ESP_AIDL_ERROR,
            LocalNotificationType.TOGGLES_CHANGED_NOTIFICATION -> null
            LocalNotificationType.PIOT_ESP_AIDL_ERROR_2 -> res.getString(R.string.sale_error_piot_esp_aidl_not_connected_message_more)
        }

        // The last argument is null, so local notifications never get a hide-button title.
        return NotificationViewState(
            level, message, icon, actionButtonLabel, null
        )
    }
}
