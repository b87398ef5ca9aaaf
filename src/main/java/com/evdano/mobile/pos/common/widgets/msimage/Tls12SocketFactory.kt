/*
 * Each createSocket overload forwards to the delegate and passes the result through patch, while
 * the cipher suite lists come straight from the delegate. patch adds TLSv1.2 to a socket's enabled
 * protocols and keeps the protocols already enabled. A socket that isn't an SSLSocket comes back
 * unchanged.
 */
package com.evdano.mobile.pos.common.widgets.msimage

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Wraps [delegate] so that every socket it creates has TLS 1.2 enabled, which older platforms
 * support but leave switched off.
 */
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers TLS over the existing socket s, and autoClose decides whether closing the result also
     * closes s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        patch(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = patch(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        patch(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = patch(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        patch(delegate.createSocket(address, port, localAddress, localPort))

    private fun patch(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // distinct drops a second TLSv1.2 when the platform had already enabled it, and the
            // order of existing protocols is kept.
            socket.enabledProtocols = (socket.enabledProtocols + "TLSv1.2").distinct().toTypedArray()
        }
        return socket
    }
}
