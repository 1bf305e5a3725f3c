package app.net.tls

import okhttp3.internal.platform.ConscryptPlatform

/** Whether Conscrypt's TLS provider can be used, as OkHttp's platform checks it. */
object ConscryptStatus {
    val isAvailable: Boolean
        get() = ConscryptPlatform.isSupported
}
