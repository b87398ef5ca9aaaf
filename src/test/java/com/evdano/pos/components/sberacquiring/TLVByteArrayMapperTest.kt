/*
 * Decodes a terminal reply through a TLVByteArrayMapper composed as the app composes it, and
 * checks how each tag's bytes come out: the response code as text, the amount as a Long, host text
 * from Windows-1251, and a field whose digits don't parse left as raw bytes.
 */
package com.evdano.pos.components.sberacquiring

import com.evdano.pos.components.sberacquiring.data.ServerMessageTag
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayHexMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayIntMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayLongMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayStringMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayUIntMapper
import com.evdano.pos.components.sberacquiring.tlv.Cp866Mapper
import com.evdano.pos.components.sberacquiring.tlv.TLVByteArrayMapper
import com.evdano.pos.components.sberacquiring.tlv.TagDataMapper
import com.evdano.pos.components.sberacquiring.tlv.Windows1251Mapper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.charset.Charset

// A card payment's reply from the Sber terminal, read as UCFactory wires the mappers
class TLVByteArrayMapperTest {
    /**
     * TagDataMapper gets one mapper per kind of value; which tag is read with which is decided
     * inside it, and the assertions below pin that down for four tags.
     */
    private val mapper = TLVByteArrayMapper(
        ByteArrayUIntMapper(),
        TagDataMapper(Cp866Mapper(), ByteArrayLongMapper(ByteArrayStringMapper()),
            ByteArrayIntMapper(ByteArrayStringMapper()), ByteArrayHexMapper(), Windows1251Mapper())
    )

    private fun field(tag: Int, data: ByteArray) = byteArrayOf(tag.toByte(), data.size.toByte()) + data

    @Test
    fun `host text comes in Windows-1251, numbers as digits, and digits that aren't stay raw`() {
        val reply = field(0x9B, "00".toByteArray()) +
            field(0x84, "10000".toByteArray()) +
            field(0xA0, "ОДОБРЕНО".toByteArray(Charset.forName("windows-1251"))) +
            field(0xA2, "1x".toByteArray())
        val tlv = mapper.toTLV(reply)
        assertEquals("00", tlv[ServerMessageTag.RESPONSE_CODE])
        assertEquals(10000L, tlv[ServerMessageTag.TRANSACTION_AMOUNT])
        assertEquals("ОДОБРЕНО", tlv[ServerMessageTag.VISUAL_HOST_RESPONSE])
        // The value stays a ByteArray because 1x is not all digits; arrays compare by identity, so
        // assertArrayEquals is what checks their content.
        assertArrayEquals("1x".toByteArray(), tlv[ServerMessageTag.TRANSACTION_AMOUNT_2] as ByteArray)
    }
}
