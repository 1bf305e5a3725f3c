package ua.branoto.auto.data.socket;

import androidx.annotation.Keep;

import b4.b_2;

import socket.SocketMessage;

/**
 * Envelope that pairs a numeric code with any SocketMessage payload, such as TcpSocketAuthEntity.
 */
@Keep
public final class TcpSocketRequestEntity {
    @b_2("t")
    private final int code;
    @b_2("d")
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
