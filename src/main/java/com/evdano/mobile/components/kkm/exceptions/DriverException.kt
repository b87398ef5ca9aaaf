package com.evdano.mobile.components.kkm.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType

/**
 * Класс ошибок драйвера устройства.
 *
 * @property type Тип устройства, к-ое сгенерирвало ошибку
 * @property errorCode Код ошибки драйвера
 */
open class DriverException private constructor(
    // Параметр unit отличает сигнатуру от публичного конструктора; сообщение используется как есть.
    unit: Unit,
    msg: String,
    val errorCode: Int? = 0,
    val type: KkmDeviceType,
    cause: Throwable?,
) : Exception(msg, cause) {
    /**
     * This is never null, because every constructor path passes a non-null msg to Exception.
     */
    override val message: String
        get() = super.message!!

    /**
     * Создает исключение с текстом сообщения вида {TYPE}: {MSG}, если код ошибки 0 или null,
     * либо вида {TYPE} (errorCode={CODE}): {MSG} в иных случаях.
     * {TYPE} - имя типа устройства из [KkmDeviceType].
     *
     * @param msg Текст сообщения.
     * @param errorCode Код ошибки драйвера.
     * @param type Тип устройства, к-ое сгенерирвало ошибку.
     */
    constructor(msg: String, errorCode: Int? = 0, type: KkmDeviceType, cause: Throwable? = null)
            : this(Unit, prefixedMessage(msg, errorCode, type), errorCode, type, cause)

    constructor(msg: String, type: KkmDeviceType): this(msg = msg, type = type, cause = null)

    constructor(msg: String, errorCode: Int?, type: KkmDeviceType): this(msg, errorCode, type, null)

    companion object {
        const val ERROR_DIVIDER: String = "::"

        @JvmStatic
        fun create(message: String, type: KkmDeviceType): DriverException {
            // Expects "code,text". For "12,Paper out" the code is 12 and the message is "12::Paper
            // out". Without a comma, both parts are the whole string.
            val errorCode = message.substringBefore(",")
            val msg = String.format(
                "%s%s%s",
                errorCode, ERROR_DIVIDER, message.substringAfter(",")
            )

            // A numeric code keeps the "code::text" form without the type prefix. Otherwise the
            // result falls back to a prefixed message with errorCode 0.
            errorCode.toIntOrNull()?.let { return DriverException(Unit, msg, it, type, null) }

            return DriverException(
                msg = "Внутренняя ошибка ККТ. $message",
                type = type,
            )
        }

        // Unlike the public constructors, this skips the type prefix, so the message is
        // "code::text".
        @JvmStatic
        fun create(message: String, errorCode: Int, type: KkmDeviceType) = DriverException(
            unit = Unit,
            msg = String.format(
                "%d%s%s",
                errorCode, ERROR_DIVIDER, message
            ),
            errorCode = errorCode,
            type = type,
            cause = null,
        )

        private fun prefixedMessage(msg: String, errorCode: Int?, type: KkmDeviceType): String {
            var prefix: String? = " (errorCode=$errorCode)"

            // Both 0 and null mean there is no driver code, so the result is "{type}: msg" rather
            // than "{type} (errorCode=5): msg".
            if (errorCode in setOf(null, 0)) prefix = null

            return "$type${prefix ?: ""}: $msg"
        }
    }
}
