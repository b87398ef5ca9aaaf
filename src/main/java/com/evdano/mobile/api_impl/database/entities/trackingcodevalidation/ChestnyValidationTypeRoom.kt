package com.evdano.mobile.api_impl.database.entities.trackingcodevalidation

/**
 * Тип валидации маркировки по локальной проверке для ошибок
 */
enum class ChestnyValidationTypeRoom {
    /**
     * Deprecated in the fail log; requestType is sent instead.
     */
    ONLINE,
    OFFLINE
}
