/*
 * Immutable record of one subscription slot decoded by Gson: an id, three time values held as
 * Long, a regular-payment flag and its period text, a device id and a numeric type. All fields are
 * boxed or strings, so each may be null, and the no-argument constructor, used by Gson, starts
 * every field null before the JSON fills the keys it contains. Getters return the fields
 * unchanged.
 */
package ua.branoto.auto.data.branoto.model.response.subscription;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class SubscriptionSlotEntity {

    @SerializedName("id")
    private final String id;

    /**
     * The three Long fields read trial_to, gap_exp_at and next_payment_date and keep the numbers
     * exactly as sent, with no conversion.
     */
    @SerializedName("trial_to")
    private final Long trialDate;

    @SerializedName("gap_exp_at")
    private final Long gapDate;

    @SerializedName("next_payment_date")
    private final Long paymentDate;

    @SerializedName("is_regular_on")
    private final Boolean isRegularEnabled;

    /**
     * Read from payment_period as a plain string; no set of allowed values is checked here.
     */
    @SerializedName("payment_period")
    private final String regularMode;

    @SerializedName("device_id")
    private final String deviceId;

    @SerializedName("type")
    private final Integer type;

    public SubscriptionSlotEntity() {
        // 255 sets all eight bits, one per parameter, so every field is null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public SubscriptionSlotEntity(
        String id,
        Long trialDate,
        Long gapDate,
        Long paymentDate,
        Boolean isRegularEnabled,
        String regularMode,
        String deviceId,
        Integer type
    ) {
        this.id = id;
        this.trialDate = trialDate;
        this.gapDate = gapDate;
        this.paymentDate = paymentDate;
        this.isRegularEnabled = isRegularEnabled;
        this.regularMode = regularMode;
        this.deviceId = deviceId;
        this.type = type;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public SubscriptionSlotEntity(
        String id,
        Long trialDate,
        Long gapDate,
        Long paymentDate,
        Boolean isRegularEnabled,
        String regularMode,
        String deviceId,
        Integer type,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // For example, mask 96 is 32 plus 64 and nulls regularMode and deviceId only.
        this(
            (mask & 1) != 0 ? null : id,
            (mask & 2) != 0 ? null : trialDate,
            (mask & 4) != 0 ? null : gapDate,
            (mask & 8) != 0 ? null : paymentDate,
            (mask & 16) != 0 ? null : isRegularEnabled,
            (mask & 32) != 0 ? null : regularMode,
            (mask & 64) != 0 ? null : deviceId,
            (mask & 128) != 0 ? null : type
        );
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final Long getGapDate() {
        return this.gapDate;
    }

    public final String getId() {
        return this.id;
    }

    public final Long getPaymentDate() {
        return this.paymentDate;
    }

    public final String getRegularMode() {
        return this.regularMode;
    }

    public final Long getTrialDate() {
        return this.trialDate;
    }

    public final Integer getType() {
        return this.type;
    }

    public final Boolean isRegularEnabled() {
        return this.isRegularEnabled;
    }
}
