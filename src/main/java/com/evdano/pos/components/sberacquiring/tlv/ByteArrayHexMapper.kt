package com.evdano.pos.components.sberacquiring.tlv

@OptIn(ExperimentalUnsignedTypes::class)
class ByteArrayHexMapper {
    /**
     * Преобразует массив байтов в строку в шестнадцатеричном формате.
     * Каждому байту соответствуют две шестнадцатеричные цифры.
     *
     * @param byteArray Входящий массив байтов.
     * @return Строка, содержащая байты, закодированные как шестнадцатеричные значения.
     */
    fun toHex(byteArray: ByteArray): String {
        // asUByteArray keeps bytes in 0..255, so no minus sign appears: -1 becomes "ff", 10
        // becomes "0a", and an empty array gives "".
        return byteArray.asUByteArray().joinToString(
            separator = "",
            prefix = "",
            postfix = ""
        ) { it.toString(16).padStart(2, '0') }
    }
}
