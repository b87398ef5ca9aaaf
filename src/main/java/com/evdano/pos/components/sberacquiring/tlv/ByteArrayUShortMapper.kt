package com.evdano.pos.components.sberacquiring.tlv

/**
 * Unlike ByteArrayUIntMapper, this always returns two big-endian bytes: 5 gives [0, 5].
 */
class ByteArrayUShortMapper {
    /**
     * Преобразует короткое беззнаковое целое число (UShort) в массив байтов.
     * Метод извлекает байты из значения UShort, начиная с старшего байта, и
     * формирует массив из двух байтов.
     *
     * @param value Короткое беззнаковое целое число.
     * @return Массив байтов, представляющий значение (2 байта).
     */
    fun toByteArray(value: UShort): ByteArray =
        byteArrayOf(
            (value.toInt() ushr 8 and 0xFF).toByte(),
            (value.toInt() and 0xFF).toByte(),
        )
}
