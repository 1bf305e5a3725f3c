/*
 * Adapts the platform's own TLS sockets for ALPN on Android Q and later. It checks support through
 * SSLSockets, reads the negotiated application protocol, and writes the offered protocol names
 * into the socket's SSL parameters.
 */
package app.network.tls

import android.net.ssl.SSLSockets
import android.os.Build
import compat.SocketCompat
import java.io.IOException
import javax.net.ssl.SSLSocket
import platform.ContextHolder

class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The socket gives an empty string when nothing was negotiated, so both null and empty
        // result in null.
        return socket.applicationProtocol.takeIf { it != null && it != "" }
    }

    override fun isAvailable(): Boolean {
        return ContextHolder.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>
    ) {
        try {
            SocketCompat.prepareSocket(sslSocket)
            // The parameters are read, changed and then set back on the socket, because the change
            // only applies once they are set.
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = ContextHolder.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // The platform's IllegalArgumentException is rethrown as IOException, so callers
            // handle it as a connection failure.
            throw IOException("Android internal error", iae)
        }
    }
}
