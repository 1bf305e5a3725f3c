/*
 * Cleans a TLS certificate chain for OkHttp by passing it to the platform's
 * X509TrustManagerExtensions for the given host. A rejected chain surfaces as
 * SSLPeerUnverifiedException. Equality and hash code go by the identity of the wrapped trust
 * manager, so two cleaners built around the same trust manager instance compare equal.
 */
package app.network.tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    /** OkHttp's entry: the chain as the platform cleans it for hostname. */
    @Suppress("UNCHECKED_CAST")
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> =
        executeFunction(hostname, chain as List<X509Certificate>)

    fun executeFunction(
        hostname: String,
        chain: List<X509Certificate>
    ): List<X509Certificate> {
        return try {
            // RSA is passed as the auth type for every chain. The returned list is the chain as
            // the platform verified it, not the input list.
            trustManagerExtensions.checkServerTrusted(chain.toTypedArray(), "RSA", hostname)
        } catch (ce: CertificateException) {
            val e = ce as Exception
            // The CertificateException is kept as the cause, so the platform's reason for
            // rejecting the chain stays visible.
            throw SSLPeerUnverifiedException(e.message).apply { initCause(ce) }
        }
    }

    override fun equals(other: Any?) = other is AndroidCertificateChainCleaner && other.trustManager === trustManager

    override fun hashCode() = System.identityHashCode(trustManager)
}
