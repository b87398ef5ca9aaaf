package com.evdano.pos.components.sberacquiring.tlv

/**
 * Numbers are decimal ASCII text, not binary: 42 maps to bytes '4','2'. Empty, non-digit or
 * out-of-range input reads as null.
 */
class ByteArrayIntMapper(
    private val stringMapper: ByteArrayStringMapper
) {
    /**
     * Преобразует массив для данных в целое число (`Int`).
     *
     * @param byteArray Массив, содержащий кодировку числа.
     * @return Целое число или null, если массив не удалось преобразовать в число.
     */
    fun toInt(byteArray: ByteArray): Int? = stringMapper.toAsciiString(byteArray).toIntOrNull()

    /**
     * Преобразует целое число (`Int`) в массив байт.
     *
     * @param value Целочисленное значение.
     * @return Массив байтов с представление в кодировке, аналогично [toInt].
     */
    fun toByteArray(value: Int): ByteArray = value.toString().encodeToByteArray()
}
