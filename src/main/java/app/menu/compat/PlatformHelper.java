/*
 * Static one-call wrappers over platform APIs: the hand pointer icon, NIO channel options and
 * half-close, and locale-list equality, which `LocaleHelper.copyLocales` uses.
 */
package app.menu.compat;

import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.io.IOException;
import java.net.SocketOption;
import java.nio.channels.DatagramChannel;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

public abstract class PlatformHelper {
    public static PointerIcon getSystemPointerIcon(Context context) {
        // 1002 is PointerIcon.TYPE_HAND.
        return PointerIcon.getSystemIcon(context, 1002);
    }

    /**
     * The channel rejects options it does not support, or values of the wrong type, with an
     * exception from `setOption`.
     */
    public static void enableDatagramOption(DatagramChannel datagramChannel, SocketOption socketOption) throws IOException {
        datagramChannel.setOption(socketOption, Boolean.TRUE);
    }

    public static void setDatagramIntOption(DatagramChannel datagramChannel, SocketOption socketOption, Integer integer) throws IOException {
        datagramChannel.setOption(socketOption, integer);
    }

    public static void enableServerOption(ServerSocketChannel serverSocketChannel, SocketOption socketOption) throws IOException {
        serverSocketChannel.setOption(socketOption, Boolean.TRUE);
    }

    /**
     * Half-close: only reading is shut down, and the channel can still write until
     * `shutdownOutput` or close.
     */
    public static void shutdownInput(SocketChannel socketChannel) throws IOException {
        socketChannel.shutdownInput();
    }

    public static void enableSocketOption(SocketChannel socketChannel, SocketOption socketOption) throws IOException {
        socketChannel.setOption(socketOption, Boolean.TRUE);
    }

    public static void setBooleanSocketOption(SocketChannel socketChannel, SocketOption socketOption, Boolean bool) throws IOException {
        socketChannel.setOption(socketOption, bool);
    }

    public static void setIntSocketOption(SocketChannel socketChannel, SocketOption socketOption, Integer integer) throws IOException {
        socketChannel.setOption(socketOption, integer);
    }

    /**
     * The value is not checked here; a type that does not fit the option is rejected by
     * `setOption`.
     */
    public static void setSocketOption(SocketChannel socketChannel, SocketOption socketOption, Object obj) throws IOException {
        socketChannel.setOption(socketOption, obj);
    }

    /**
     * Compares as `locales2.equals(locales1)`, so a null `locales1` yields false while a null
     * `locales2` throws NullPointerException.
     */
    public static boolean equalsLocales(Object locales1, LocaleList locales2) {
        return locales2.equals(locales1);
    }

    public static void shutdownOutput(SocketChannel socketChannel) throws IOException {
        socketChannel.shutdownOutput();
    }
}
