package com.evdano.mobile.domain

/**
 * @property EMERGENCY_MODE_ENABLED при включении аварийного режима
 */
enum class LocalNotificationType {
    EMERGENCY_MODE_ENABLED,
    CHESTNY_LOCAL_ERROR,
    PIOT_ESP_AIDL_ERROR,
    PIOT_ESP_AIDL_ERROR_2,
    TOGGLES_CHANGED_NOTIFICATION
}
