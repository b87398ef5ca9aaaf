/*
 * Sends one request to the payment terminal over a byte socket and returns the terminal's final
 * reply as a tag map. execute delegates to exchange and then closes the socket. exchange opens the
 * socket, frames the TLV map as two length bytes, two header bytes and the encoded body, and
 * writes it. It then reads framed replies through getTLVData until one carries a message id other
 * than the status id. A reply with a zero TIMEOUT aborts the read with null.
 */
package com.evdano.pos.components.sberacquiring

import com.evdano.pos.components.sberacquiring.data.ClientMessageTag
import com.evdano.pos.components.sberacquiring.data.MessageType
import com.evdano.pos.components.sberacquiring.data.ServerMessageTag
import com.evdano.pos.components.sberacquiring.log.ILogger
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayHexMapper
import com.evdano.pos.components.sberacquiring.tlv.ByteArrayUShortMapper
import com.evdano.pos.components.sberacquiring.tlv.IByteSocket
import com.evdano.pos.components.sberacquiring.tlv.TLVByteArrayMapper

class ExecuteOperationUC(
    private val logger: ILogger,
    private val byteArrayUShortMapper: ByteArrayUShortMapper,
    private val tlvByteArrayMapper: TLVByteArrayMapper,
    private val hexMapper: ByteArrayHexMapper,
    private val byteSocket: IByteSocket
) : IExecuteOperationUC {
    /**
     * Returns the decoded final reply, or null when the terminal sends a zero TIMEOUT.
     */
    override suspend fun execute(
        tlv: Map<ClientMessageTag, Any>,
        timeoutMillis: Long
    ): Map<ServerMessageTag, Any>? {
        return try {
            exchange(tlv, timeoutMillis)
        } finally {
            // Runs whether exchange returns or throws, so a failed exchange still closes the
            // socket.
            byteSocket.close()
        }
    }

    private suspend fun exchange(
        tlv: Map<ClientMessageTag, Any>,
        timeoutMillis: Long
    ): Map<ServerMessageTag, Any>? {
        byteSocket.openSocket(timeoutMillis)
        val dataToSend = tlvByteArrayMapper.toByteArray(tlv)
        // The length counts the two header bytes as well, so a 10-byte TLV body is sent with
        // length 12.
        val messageLength = byteArrayUShortMapper.toByteArray((dataToSend.size + 2).toUShort())

        val header = byteArrayOf(
            REQUEST_MESSAGE_TYPE_FIRST_BYTE.toByte(),
            REQUEST_AND_RESPONSE_MESSAGE_TYPE_SECOND_BYTE.toByte()
        )
        // The frame goes out as length, then header, then TLV body.
        val byteArrayToSend = messageLength + header + dataToSend

        logger.d("dataToSend: ${hexMapper.toHex(dataToSend)}")
        logger.d("messageLength: ${hexMapper.toHex(messageLength)}")
        logger.d("header: ${hexMapper.toHex(header)}")
        logger.d("byteArrayToSend: ${hexMapper.toHex(byteArrayToSend)}")

        byteSocket.write(byteArrayToSend)
        /**
         * Keep reading while the terminal sends [MessageType.STATUS] messages
         * */
        var tlvData: Map<ServerMessageTag, Any>? = null
        val messageType: Any? = null
        if (messageType == null || messageType == MessageType.STATUS.messageId) {
            // getTLVData returns null for a reply whose header does not match; its MESSAGE_ID then
            // reads as null, and the loop reads the next frame.
            tlvData = getTLVData(byteSocket)
            do {
                val typeFromMessage = tlvData?.get(ServerMessageTag.MESSAGE_ID) as? String
                logger.d("message: $tlvData")
                val timeout = tlvData?.get(ServerMessageTag.TIMEOUT) as? Long
                // A zero TIMEOUT ends the operation with null, and execute still closes the socket
                // afterwards.
                if (timeout == 0L) {
                    logger.d("Операция прервана. От терминала получен нулевой таймаут")
                    return null
                }
                // Frames that are status messages or have no message id are skipped; any other id
                // ends the loop, and that reply is returned.
                if (typeFromMessage == null || typeFromMessage == MessageType.STATUS.messageId) {
                    tlvData = getTLVData(byteSocket)
                } else {
                    break
                }
            } while (true)
        }
        return tlvData
    }

    private suspend fun getTLVData(
        byteSocket: IByteSocket,
    ): Map<ServerMessageTag, Any>? {
        val firstByte = byteSocket.readByte().toUByte()
        val secondByte = byteSocket.readByte().toUByte()
        logger.d("firstByte $firstByte secondByte $secondByte")
        // The length is read big-endian: the bytes 0x01 0x04 give 1*256+4 = 260 bytes to read.
        val length = firstByte.toUInt() * 256u + secondByte.toUInt()
        logger.d("length $length")
        val rawData = byteSocket.readByteArray(length.toInt())
        logger.d("raw message: ${hexMapper.toHex(rawData)}")
        val firstRawByte = rawData.getOrNull(0)
        val secondRawByte = rawData.getOrNull(1)
        // The reply must start with 0x97, followed by the same second byte the request uses;
        // otherwise no TLV is decoded.
        val checkRegExp = firstRawByte == RESPONSE_MESSAGE_TYPE_FIRST_BYTE.toByte()
                && secondRawByte == REQUEST_AND_RESPONSE_MESSAGE_TYPE_SECOND_BYTE.toByte()
        return if (checkRegExp) {
            // The two header bytes are dropped before decoding, so the map holds only the TLV
            // body.
            tlvByteArrayMapper.toTLV(rawData.slice(2 until rawData.size).toByteArray())
        } else {
            null
        }
    }

    companion object {
        private const val REQUEST_MESSAGE_TYPE_FIRST_BYTE  = 0x96
        private const val REQUEST_AND_RESPONSE_MESSAGE_TYPE_SECOND_BYTE = 0xF2

        private const val RESPONSE_MESSAGE_TYPE_FIRST_BYTE  = 0x97
    }
}
