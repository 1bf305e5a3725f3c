/*
 * Wraps any SocketMessage payload with an integer message code, serialized by Gson under the keys
 * t and d. @Keep holds the class and its members through code shrinking, which Gson's reflection
 * needs.
 */
package ua.branoto.auto.data.socket;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import socket.SocketMessage;

@Keep
public final class TcpSocketRequestEntity {
    @SerializedName("t")
    private final int code;
    @SerializedName("d")
    private final SocketMessage data;

    public TcpSocketRequestEntity(int code, SocketMessage data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public SocketMessage getData() {
        return data;
    }
}
