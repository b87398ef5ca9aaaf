package com.evdano.pos.components.sberacquiring.tlv

import java.nio.charset.Charset

/**
 * Reads the bytes as CP866 text (the terminal's receipt).
 */
class Cp866Mapper {
    fun toCP866String(byteArray: ByteArray): String = String(byteArray, Charset.forName("IBM866"))
}
