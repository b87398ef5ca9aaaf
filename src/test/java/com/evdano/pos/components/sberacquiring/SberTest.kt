/*
 * Pays by card against a fake terminal on loopback: terminal() serves one connection on a free
 * port, reads one length-prefixed frame, splits its TLV fields with fields() and writes back what
 * the test's lambda builds from them. The test pays through SberFactory and checks both what was
 * sent and what was read back. A second terminal answers with another value in field 0x82, and
 * that payment fails with ResponseDoesNotMatch.
 */
package com.evdano.pos.components.sberacquiring

import com.evdano.pos.components.sberacquiring.factory.SberFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.charset.Charset
import kotlin.concurrent.thread

// A card payment through the Sber terminal's TCP protocol, against a terminal on this machine's loopback
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SberTest {
    /**
     * The length is a single byte in the short form, which fits data of at most 127 bytes; a
     * larger size would set the 0x80 bit that fields() reads as the long form.
     */
    private fun field(tag: Int, data: ByteArray) = byteArrayOf(tag.toByte(), data.size.toByte()) + data

    /** The request's TLV fields by tag (one-byte tags, lengths in the long form the app sends). */
    private fun fields(tlv: ByteArray): Map<Int, ByteArray> {
        val out = mutableMapOf<Int, ByteArray>()
        var i = 0
        while (i < tlv.size) {
            val tag = tlv[i++].toInt() and 0xFF
            var length = tlv[i++].toInt() and 0xFF
            // Long form: the low seven bits count the length bytes that follow, read big-endian,
            // so 0x82 0x01 0x00 gives a length of 256.
            if (length and 0x80 != 0) length = (0 until (length and 0x7F)).fold(0) { n, _ -> n * 256 + (tlv[i++].toInt() and 0xFF) }
            out[tag] = tlv.copyOfRange(i, i + length)
            i += length
        }
        return out
    }

    private fun terminal(answer: (Map<Int, ByteArray>) -> ByteArray): Int {
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        thread {
            // Both use blocks close the socket and the listener after the one connection, so each
            // terminal answers a single request.
            server.use { it.accept().use { socket ->
                val input = DataInputStream(socket.getInputStream())
                val frame = ByteArray(input.readUnsignedShort()).also(input::readFully)
                // The first two bytes of the frame come before the TLV fields. The reply also puts
                // two bytes before its fields, and its two-byte length counts them, so a 100-byte
                // reply goes out after 0x00 0x66.
                val reply = answer(fields(frame.copyOfRange(2, frame.size)))
                val length = reply.size + 2
                socket.getOutputStream().write(byteArrayOf((length shr 8).toByte(), length.toByte(), 0x97.toByte(), 0xF2.toByte()) + reply)
            } }
        }
        return server.localPort
    }

    @Test
    fun `a payment sends the amount and reads the approval, an unanswered request id is refused`() {
        val receipt = "Сумма (Руб): 100.00\nОДОБРЕНО"
        var sent: Map<Int, ByteArray> = emptyMap()
        val port = terminal { request ->
            sent = request
            field(0x81, request.getValue(1)) + field(0x82, request.getValue(2)) + field(0x83, request.getValue(3)) +
                field(0x9B, "00".toByteArray()) + field(0x84, request.getValue(4)) + field(0x89, "************5989".toByteArray()) +
                field(0x9C, receipt.toByteArray(Charset.forName("IBM866"))) + field(0x8C, "A08428".toByteArray()) +
                field(0x98, "175638912661".toByteArray()) + field(0x8B, "2".toByteArray())
        }
        val payment = runBlocking { SberFactory.create("127.0.0.1", port, "1").payment(10000) }
        assertEquals("10000", sent.getValue(4).decodeToString())
        assertEquals(10000L to receipt, payment.amount to payment.receipt)
        assertEquals(175638912661L to 2, payment.rrn to payment.invoiceNumber)

        // Field 0x82 comes back as 9 rather than the request's own value, so the reply answers a
        // request id other than the one sent.
        val other = terminal { request -> field(0x81, request.getValue(1)) + field(0x82, "9".toByteArray()) + field(0x83, request.getValue(3)) }
        val refused = runCatching { runBlocking { SberFactory.create("127.0.0.1", other, "1").payment(10000) } }.exceptionOrNull()
        // processResponse passes its own SberThrowable on as it is, not wrapped into Unknown
        assertEquals(SberThrowable.ResponseDoesNotMatch::class, refused!!::class)
    }
}
