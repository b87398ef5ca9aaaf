package com.evdano.pos.components.sberacquiring.tlv

class ByteArrayUIntMapper {
    /**
     * Преобразует беззнаковое целое число (`UInt`) в массив байтов.
     * Метод извлекает байты из целочисленного значения и убирает ведущие нули,
     * оставляя только значимые байты.
     *
     * @param value Беззнаковое целое число.
     * @return Массив байтов, представляющий значение.
     */
    fun toByteArray(value: UInt): ByteArray {
        val bytes = listOf(
            (value shr 24 and 0xFFu).toByte(),
            (value shr 16 and 0xFFu).toByte(),
            (value shr 8 and 0xFFu).toByte(),
            (value and 0xFFu).toByte(),
        )

        // Only leading zeros are dropped: 0x0100 gives [1, 0], and 0 gives an empty array.
        val index = bytes.takeWhile { it == 0.toByte() }.size

        return bytes.subList(index, bytes.size).toByteArray()
    }
}
