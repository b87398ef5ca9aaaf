/*
 * Exposes a ktor TCP connection as the byte stream described by IByteSocket. openSocket must run
 * first: it creates the selector manager and connects. Each read or write then opens its channel
 * on first use and caches it, and throws IllegalStateException if no socket is open. close cancels
 * both channels, closes the socket and the selector, and sets all four fields back to null, so the
 * same object can call openSocket again.
 */
package com.evdano.pos.components.sberacquiring.tlv

import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.cancel
import io.ktor.utils.io.readByte
import io.ktor.utils.io.readByteArray
import io.ktor.utils.io.writeByteArray
import kotlinx.coroutines.Dispatchers

internal class ByteSocket(private val host: String, private val port: Int) : IByteSocket {
    private var socket: Socket? = null

    private fun requireSocket(): Socket =
        socket ?: throw IllegalStateException("socket not open")

    private var writeChannel: ByteWriteChannel? = null

    /**
     * The write channel uses autoFlush, so each write sends its bytes without an explicit flush.
     */
    private fun openWriteChannel() =
        writeChannel ?: requireSocket().openWriteChannel(autoFlush = true)
            .also { writeChannel = it }

    private var readChannel: ByteReadChannel? = null

    private fun openReadChannel() =
        readChannel ?: requireSocket().openReadChannel()
            .also { readChannel = it }

    private var selectorManager: SelectorManager? = null

    override suspend fun openSocket(timeoutMillis: Long) {
        val selectorManager = SelectorManager(Dispatchers.IO)
        // The manager is stored before connect, so close can still release it if connect throws.
        this@ByteSocket.selectorManager = selectorManager
        val socket = aSocket(selectorManager).tcp().connect(
            hostname = host,
            port = port,
            configure = { socketTimeout = timeoutMillis }
        )

        this@ByteSocket.socket = socket
    }

    override suspend fun write(bytes: ByteArray) {
        openWriteChannel().writeByteArray(bytes)
    }

    override suspend fun readByte(): Byte =
        openReadChannel().readByte()

    override suspend fun readByteArray(count: Int): ByteArray =
        openReadChannel().readByteArray(count)

    override suspend fun close() {
        readChannel?.cancel()
        writeChannel?.cancel(null)
        socket?.close()
        selectorManager?.close()

        socket = null
        selectorManager = null
        readChannel = null
        writeChannel = null
    }
}
