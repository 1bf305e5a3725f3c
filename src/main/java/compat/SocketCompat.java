package compat;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/**
 * Platform socket set-up before the ALPN list is set (Android 10 and later): session tickets on,
 * as OkHttp's own Android adapter does.
 */
public final class SocketCompat {

    private SocketCompat() {
    }

    public static void prepareSocket(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
