/*
 * Lists the device operation modes with display labels; the nonzero codes are distinct powers of
 * two, so OR-ing any of them never overlaps.
 */
package com.evdano.mobile.pos.model.dto.kktregistration

enum class KktRegistrationOperationMode(val value: Int, val text: String) {
    /**
     * With code zero, this mode adds no bit to a combined mask.
     */
    DEFAULT(0, "Основной режим работы"),
    ENCRYPTION(1, "Шифрование"),
    AUTONOMOUS(2, "Автономный режим"),
    AUTOMATIC(4, "Автоматический режим"),
    SERVICE(8, "Применение в сфере услуг"),
    BSO_MODE(16, "Режим БСО"),
    INTERNET_USING(32, "Применение в Интернет")
}
