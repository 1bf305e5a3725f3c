package ua.branoto.auto.domain.model.request.user;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.i_2;

import androidx.annotation.Keep;

@Keep
public final class RequestSetTokenModel {
    private final String os;
    private final String token;

    public RequestSetTokenModel(String token, String os) {
        i_2.g("token", token);
        i_2.g("os", os);
        this.token = token;
        this.os = os;
    }

    /** A token of this Android app: os is "ANDROID". */
    public RequestSetTokenModel(String token) {
        this(token, "ANDROID");
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public RequestSetTokenModel(String token, String os, int mask, DefaultConstructorMarker marker) {
        // Bit 2 defaults os to "ANDROID". token has no default, so bit 1 has no effect and token
        // always passes through.
        this(token, (mask & 2) != 0 ? "ANDROID" : os);
    }

    public final String getOs() {
        return this.os;
    }

    public final String getToken() {
        return this.token;
    }
}
