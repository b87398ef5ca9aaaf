package com.evdano.pos.components.sberacquiring.tlv

import java.nio.charset.StandardCharsets.US_ASCII

/**
 * Reads the bytes as ASCII text (numbers in the TLV come as decimal digits).
 */
class ByteArrayStringMapper {
    fun toAsciiString(byteArray: ByteArray): String = String(byteArray, US_ASCII)
}
