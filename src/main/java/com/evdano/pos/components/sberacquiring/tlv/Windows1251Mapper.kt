package com.evdano.pos.components.sberacquiring.tlv

import java.nio.charset.Charset

/**
 * Reads the bytes as Windows-1251 text (the terminal's text fields).
 */
class Windows1251Mapper {
    fun toWin1251String(byteArray: ByteArray): String = String(byteArray, Charset.forName("windows-1251"))
}
