/*
 * Exception for unrecognized input, with a Russian default message.
 */
package com.evdano.mobile.pos.common.scanner.exceptions

class MalformedInputException(override val message: String = "Default: Системная ошибка. Некорректное распознавание ввода.") :
    Exception(message)
