package com.evdano.mobile.components.kkm.exceptions

/**
 * This must match the "%d::%s" format used by the driver exceptions, or code and text can no
 * longer be split.
 */
internal object ErrorData {
    //разделитель кода и текста в сообщении ошибки
    const val ERROR_DIVIDER = "::"
}
