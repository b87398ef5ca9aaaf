/*
 * Maps operation modes to codes and Russian labels; DEFAULT is 0 and the rest are single bits, so
 * 18 means AUTONOMOUS plus BSO_MODE.
 */
package com.evdano.mobile.components.kkm.orangebox.types

enum class OrangeBoxOperationMode(val value: Int, val text: String) {

    DEFAULT(0, "Основной режим работы"),
    ENCRYPTION(1, "Шифрование"),
    AUTONOMOUS(2, "Автономный режим"),
    AUTOMATIC(4, "Автоматический режим"),
    SERVICE(8, "Применение в сфере услуг"),
    BSO_MODE(16, "Режим БСО"),
    INTERNET_USING(32, "Применение в Интернет");
}
