package app.net.tls

import okhttp3.internal.platform.BouncyCastlePlatform

/** Whether Bouncy Castle's TLS provider can be used, as OkHttp's platform checks it. */
object BouncyCastleStatus {
    val isAvailable: Boolean
        get() = BouncyCastlePlatform.isSupported
}
