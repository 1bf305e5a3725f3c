/*
 * Android TLS platform that keeps an ordered list of socket adapters and routes socket work to
 * them. The constructor builds the candidates, then drops the null one and those whose c() reports
 * false. d and f hand a socket to the first adapter whose a(socket) accepts it. b picks a
 * certificate chain cleaner backed by X509TrustManagerExtensions when the platform can wrap the
 * trust manager. h answers cleartext questions from the platform's network security policy.
 */
package app.net.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import app.net.tls.n_2;

public final class AndroidSocketPlatform extends n_2 {

    /**
     * Computed once at class load from the same condition that adds x5.a_2 to the adapter
     * candidates.
     */
    public static final boolean conscryptPreferred;

    public final ArrayList socketAdapters;

    public AndroidSocketPlatform() {
        super(0);
        // The first candidate exists only under that condition; otherwise filterNotNull removes
        // the null placeholder.
        List arrayList = kotlin.collections.ArraysKt.filterNotNull(new x5.l_2[]{
                (o0.c.k() && Build.VERSION.SDK_INT >= 29) ? new x5.a_2() : null,
                new x5.k_2(x5.e_2.f),
                new x5.k_2(x5.i_2.a),
                new x5.k_2(x5.g_2.a)});
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only adapters whose c() is true stay, in their original order, so the list may be
            // empty; then d does nothing and f returns null.
            if (((x5.l_2) next).c()) {
                arrayList2.add(next);
            }
        }
        this.socketAdapters = arrayList2;
    }

    @Override
    public final L5.d_2 b(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        L5.d_2 androidCertificateChainCleaner;
        try {
            // This constructor throws IllegalArgumentException for a trust manager it cannot wrap;
            // that case falls through to the A5.a_2 cleaner built from c(x509TrustManager).
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            androidCertificateChainCleaner = new x5.b_2(x509TrustManager, x509TrustManagerExtensions);
        } else {
            androidCertificateChainCleaner = null;
        }
        if (androidCertificateChainCleaner == null) {
            androidCertificateChainCleaner = new A5.a_2(c(x509TrustManager));
        }
        return androidCertificateChainCleaner;
    }

    @Override
    public final void d(SSLSocket sslSocket, String str, List protocols) {
        V4.i_2.g("protocols", protocols);
        Iterator it = this.socketAdapters.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((x5.l_2) next).a(sslSocket)) {
                break;
            }
        }
        // When no adapter matches, the socket is left unconfigured and no error is raised.
        x5.l_2 adapter = (x5.l_2) next;
        if (adapter != null) {
            adapter.d(sslSocket, str, protocols);
        }
    }

    @Override
    public final String f(SSLSocket sslSocket) {
        Iterator it = this.socketAdapters.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((x5.l_2) next).a(sslSocket)) {
                break;
            }
        }
        x5.l_2 adapter = (x5.l_2) next;
        if (adapter != null) {
            return adapter.b(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean h(String str) {
        V4.i_2.g("hostname", str);
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }

    static {
        conscryptPreferred = o0.c.k() && Build.VERSION.SDK_INT >= 29;
    }
}
