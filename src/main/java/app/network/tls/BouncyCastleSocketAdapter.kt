/*
 * Adapts Bouncy Castle JSSE sockets for ALPN. A socket counts as supported only when it is a
 * BCSSLSocket, and the offered protocol names are written through its BCSSLParameters.
 */
package app.network.tls

import app.net.tls.BouncyCastleStatus
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import platform.ContextHolder

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The cast is unchecked, so callers must pass only sockets that isSupported accepts. An
        // empty protocol reads as null.
        return (socket as BCSSLSocket).applicationProtocol.takeIf { it != null && it != "" }
    }

    override fun isAvailable(): Boolean {
        return BouncyCastleStatus.isAvailable
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>
    ) {
        // Sockets that are not BCSSLSocket are left unchanged rather than rejected.
        if (isSupported(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val sslParam: BCSSLParameters = socket.parameters
            sslParam.applicationProtocols = ContextHolder.alpnProtocolNames(protocols).toTypedArray()
            socket.parameters = sslParam
        }
    }

    companion object
}
