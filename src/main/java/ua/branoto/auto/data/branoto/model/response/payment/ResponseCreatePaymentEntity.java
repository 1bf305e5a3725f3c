/*
 * Immutable holder for a single url string from a JSON response, matched by the field name since
 * no SerializedName is given.
 */
package ua.branoto.auto.data.branoto.model.response.payment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

@Keep
public final class ResponseCreatePaymentEntity {

    private final String url;

    public ResponseCreatePaymentEntity() {
        // Mask 1 nulls the only argument, so url stays null unless the JSON has it.
        this(null, 1, null);
    }

    public ResponseCreatePaymentEntity(String url) {
        this.url = url;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public ResponseCreatePaymentEntity(String url, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : url);
    }

    public final String getUrl() {
        return this.url;
    }
}
