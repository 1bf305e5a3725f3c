package platform

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/**
 * What the socket adapters ask of OkHttp's platform: whether it runs on Android, and the ALPN
 * names of the protocols to offer.
 */
object ContextHolder {

    fun isAndroid(): Boolean = Platform.isAndroid

    /** Non-Protocol entries are skipped; HTTP/1.0 is never offered, as OkHttp does. */
    fun alpnProtocolNames(protocols: List<*>): List<String> =
        Platform.alpnProtocolNames(protocols.filterIsInstance<Protocol>())
}
