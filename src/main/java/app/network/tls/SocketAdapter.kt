package app.network.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter as OkHttpSocketAdapter

/**
 * A TLS socket adapter in the app's terms, handed to OkHttp as its own SocketAdapter: OkHttp asks
 * isSupported() for [isAvailable], matchesSocket for [isSupported] and configureTlsExtensions
 * for [configureProtocols]. No adapter here supplies a trust manager.
 */
interface SocketAdapter : OkHttpSocketAdapter {

    /** Whether this adapter handles [socket]. */
    fun isSupported(socket: SSLSocket): Boolean

    /** Whether this adapter's TLS provider is present on the device. */
    fun isAvailable(): Boolean

    /** Sets the ALPN [protocols] (OkHttp's Protocol values) on [sslSocket]. */
    fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<*>)

    override fun isSupported(): Boolean = isAvailable()

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = isSupported(sslSocket)

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureProtocols(sslSocket, hostname, protocols)
}
