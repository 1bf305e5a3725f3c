/*
 * Adapts Conscrypt sockets for ALPN through Conscrypt's static API. Setting the offered protocol
 * names also enables session tickets, and availability comes from ConscryptStatus.
 */
package app.network.tls

import app.net.tls.ConscryptStatus
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.ContextHolder

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Gives null for any socket that Conscrypt does not recognise, instead of failing.
        return if (isSupported(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else null
    }

    override fun isAvailable(): Boolean {
        return ConscryptStatus.isAvailable
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>
    ) {
        if (isSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, ContextHolder.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    companion object
}
