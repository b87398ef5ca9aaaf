/*
 * Shtrih driver error built from plain text, or from a code and text formatted as "code::text".
 */
package com.evdano.mobile.components.kkm.exceptions

open class ShtrihDriverException : DriverException {

    /**
     * Интерпретирует ошибку с переданным текстом.
     */
    internal constructor(errorMessage: String) : super(errorMessage)

    internal constructor(errorMessage: String, errorCode: Int) :
            super(String.format("%d::%s", errorCode, errorMessage), errorCode)

    companion object {
        fun create(shtrihErrorMessage: String): ShtrihDriverException {
            val code = shtrihErrorMessage.substringBefore(",")
            val message = shtrihErrorMessage.substringAfter(",")

            // For example, "2,No paper" gives code 2 and the message "2::No paper". Without a
            // numeric prefix, the whole text is kept after a fixed prefix.
            return code.toIntOrNull()?.let { ShtrihDriverException(message, it) }
                ?: ShtrihDriverException("Внутренняя ошибка ККТ. $shtrihErrorMessage")
        }
    }
}
