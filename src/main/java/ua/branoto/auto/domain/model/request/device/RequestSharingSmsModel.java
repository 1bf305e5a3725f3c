/*
 * Gson request body carrying an id, sent as "user_device_id", and an SMS code, sent as "sms_code";
 * the code may be null.
 */
package ua.branoto.auto.domain.model.request.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestSharingSmsModel {

    @SerializedName("sms_code")
    private final String smsCode;

    @SerializedName("user_device_id")
    private final String userDeviceId;

    public RequestSharingSmsModel(String userDeviceId, String smsCode) {
        Intrinsics.g("userDeviceId", userDeviceId);
        this.userDeviceId = userDeviceId;
        this.smsCode = smsCode;
    }

    public RequestSharingSmsModel(String userDeviceId, String smsCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 marks the second parameter, smsCode; when it is set, smsCode becomes null.
        // Example: mask 2 drops smsCode, mask 0 keeps it, and userDeviceId is always kept.
        this(userDeviceId, (mask & 2) != 0 ? null : smsCode);
    }

    public final String getSmsCode() {
        return smsCode;
    }

    public final String getUserDeviceId() {
        return userDeviceId;
    }
}
