/*
 * Carries the token and locale that authenticate a socket connection, serialized by Gson under the
 * JSON keys auth and locale. Extending SocketMessage lets it travel as a request payload.
 */
package ua.branoto.auto.data.socket;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import socket.SocketMessage;

@Keep
public final class TcpSocketAuthEntity extends SocketMessage {
    @SerializedName("auth")
    private final String token;
    @SerializedName("locale")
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
