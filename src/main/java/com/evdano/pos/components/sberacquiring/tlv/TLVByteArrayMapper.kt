/*
 * Frames tag-length-value records: it serializes client tags with their values into one byte
 * stream and parses a server byte stream back into a tag-to-value map. TagDataMapper converts each
 * value to and from bytes, and this class adds and reads the tag and length framing around them.
 */
package com.evdano.pos.components.sberacquiring.tlv

import com.evdano.pos.components.sberacquiring.data.ClientMessageTag
import com.evdano.pos.components.sberacquiring.data.ServerMessageTag

class TLVByteArrayMapper(
    private val uIntMapper: ByteArrayUIntMapper,
    private val tagDataMapper: TagDataMapper
) {
    fun toByteArray(tlv: Map<ClientMessageTag, Any>): ByteArray {
        return tlv.map { (tag, value) ->
            val pair = tagDataMapper.toByteArray(tag, value)
            val tagNumber = uIntMapper.toByteArray(pair.first)
            val tagDataLength = generateTagDataLength(pair.second)
            val tagData = pair.second
            return@map tagNumber + tagDataLength + tagData
        }.fold(ByteArray(0)) { stream, bytes -> stream + bytes }
    }

    fun toTLV(array: ByteArray): Map<ServerMessageTag, Any> {
        val result = mutableMapOf<ServerMessageTag, Any>()
        val iterator = array.toUByteArray().iterator()
        while (iterator.hasNext()) {
            val tagNumber = iterator.getTagNumber()
            val tagDataLength = iterator.getTagDataLength()
            // Truncated input makes next() throw, and a repeated tag overwrites the earlier value
            // in result.
            val tagData = (0u until tagDataLength).map { iterator.next().toByte() }.toByteArray()
            val pair = tagDataMapper.toData(tagNumber, tagData)
            result[pair.first] = pair.second
        }
        return result
    }

    // Long form of the length: first byte is 0x80 | number of length bytes, then the length bytes
    private fun generateTagDataLength(value: ByteArray): ByteArray {
        var dataLength = uIntMapper.toByteArray(value.size.toUInt())
        val lengthOfLength = dataLength.size
        // This long form is emitted even for short sizes, while the reader accepts both forms.
        dataLength = byteArrayOf((lengthOfLength.toUByte() or 0b10000000.toUByte()).toByte()) + dataLength
        return dataLength
    }

    private fun Iterator<UByte>.getTagDataLength(): UInt {
        val first = this.next()
        // When the high bit is clear the byte is the length itself, so 0x05 gives 5. Otherwise its
        // low bits count up to four big-endian length bytes, so 0x82 0x01 0x00 gives 256.
        if (first and 0b10000000.toUByte() == 0.toUByte()) return first.toUInt()
        val lengthOfLength = (first and 0b01111111u).toInt()
        require(lengthOfLength <= 4)
        return (0 until lengthOfLength).map { this.next() }
            .fold(0u) { value, byte -> value * 256u + byte.toUInt() }
    }

    private fun Iterator<UByte>.getTagNumber(): UInt {
        val first = this.next()
        // The tag takes two bytes when the low five bits of the first byte are all set, so 0x9F
        // 0x02 gives 0x9F02, and the second byte's high bit must be clear.
        if (first and 0b00011111u == 0b00011111u.toUByte()) {
            val second = this.next()
            require(second and 0b10000000u == 0.toUByte())
            return first.toUInt() * 256u + second.toUInt()
        }
        return first.toUInt()
    }
}
