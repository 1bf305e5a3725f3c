/*
 * Generic envelope for a server reply: a nullable numeric code, a message and a payload of type T,
 * with success judged from the code alone.
 */
package ua.branoto.auto.data.branoto.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

@Keep
public final class BranotoResponse<T> {

    private final Integer code;
    private final T data;
    private final String message;

    public BranotoResponse(Integer code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Bit 1 of i replaces code with null and bit 2 replaces message with null; obj becomes data as
     * given whatever the mask.
     */
    public BranotoResponse(Integer code, String message, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : code, (i & 2) != 0 ? null : message, (T) obj);
    }

    public final Integer getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * A null code counts as failure; a code of 200 gives true, and 201 gives false.
     */
    public final boolean isSuccessful() {
        Integer num = this.code;
        return num != null && num.intValue() == 200;
    }
}
