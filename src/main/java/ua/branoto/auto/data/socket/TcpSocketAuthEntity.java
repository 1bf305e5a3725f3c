package ua.branoto.auto.data.socket;

import androidx.annotation.Keep;

import b4.b_2;

import socket.SocketMessage;

@Keep
public final class TcpSocketAuthEntity extends SocketMessage {
    @b_2("auth")
    private final String token;
    @b_2("locale")
    private final String locale;

    public TcpSocketAuthEntity(String token, String locale) {
        this.token = token;
        this.locale = locale;
    }

    public String getToken() {
        return token;
    }

    public String getLocale() {
        return locale;
    }
}
