package com.evdano.pos.components.sberacquiring.tlv

/**
 * Same decimal text format as ByteArrayIntMapper: -5 encodes as '-','5'. Empty text, or text
 * beyond the Long range, reads as null.
 */
class ByteArrayLongMapper(
    private val stringMapper: ByteArrayStringMapper
) {
    /**
     * Преобразует массив для данных в число (`Long`).
     *
     * @param byteArray Массив, содержащий кодировку числа.
     * @return Число (`Long`) или null, если массив не удалось преобразовать в число.
     */
    fun toLong(byteArray: ByteArray): Long? = stringMapper.toAsciiString(byteArray).toLongOrNull()

    /**
     * Преобразует число (`Long`) в массив байт.
     *
     * @param value Число (`Long`).
     * @return Массив байтов с представление в кодировке, аналогично [toLong].
     */
    fun toByteArray(value: Long): ByteArray = value.toString().encodeToByteArray()
}
