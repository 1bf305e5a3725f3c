/*
 * Immutable set of ten display and notification flags for a geozone, decoded by Gson from the
 * object nested under the settings key of GeozoneEntity. All fields are primitive booleans, so a
 * missing or null key reads as false rather than null, and callers cannot tell an absent flag from
 * one sent as false. Each getter only returns its field.
 */
package ua.branoto.auto.data.branoto.model.response.geo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GeozoneSettingsEntity {

    @SerializedName("show_on_map")
    private final boolean showOnMap;

    @SerializedName("show_on_track")
    private final boolean showOnTrack;

    /**
     * Read from the key show_sharing, which differs from the field name.
     */
    @SerializedName("show_sharing")
    private final boolean showToSharing;

    /**
     * Read from the key active; its getter is isActive, while the three show flags use get
     * prefixes.
     */
    @SerializedName("active")
    private final boolean isActive;

    /**
     * The next three fields read keys ending in _in, and the three after them read the matching
     * _out keys, each pair differing only in that suffix, so the enabled, alarm and sound flags
     * are kept separately for each direction.
     */
    @SerializedName("enable_push_notifications_in")
    private final boolean isInPushEnabled;

    @SerializedName("set_push_alarm_in")
    private final boolean isInPushAlarm;

    @SerializedName("enable_push_sound_in")
    private final boolean isInPushSound;

    @SerializedName("enable_push_notifications_out")
    private final boolean isOutPushEnabled;

    @SerializedName("set_push_alarm_out")
    private final boolean isOutPushAlarm;

    @SerializedName("enable_push_sound_out")
    private final boolean isOutPushSound;

    public GeozoneSettingsEntity(
        boolean showOnMap,
        boolean showOnTrack,
        boolean showToSharing,
        boolean isActive,
        boolean isInPushEnabled,
        boolean isInPushAlarm,
        boolean isInPushSound,
        boolean isOutPushEnabled,
        boolean isOutPushAlarm,
        boolean isOutPushSound
    ) {
        this.showOnMap = showOnMap;
        this.showOnTrack = showOnTrack;
        this.showToSharing = showToSharing;
        this.isActive = isActive;
        this.isInPushEnabled = isInPushEnabled;
        this.isInPushAlarm = isInPushAlarm;
        this.isInPushSound = isInPushSound;
        this.isOutPushEnabled = isOutPushEnabled;
        this.isOutPushAlarm = isOutPushAlarm;
        this.isOutPushSound = isOutPushSound;
    }

    public final boolean getShowOnMap() {
        return this.showOnMap;
    }

    public final boolean getShowOnTrack() {
        return this.showOnTrack;
    }

    public final boolean getShowToSharing() {
        return this.showToSharing;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isInPushAlarm() {
        return this.isInPushAlarm;
    }

    public final boolean isInPushEnabled() {
        return this.isInPushEnabled;
    }

    public final boolean isInPushSound() {
        return this.isInPushSound;
    }

    public final boolean isOutPushAlarm() {
        return this.isOutPushAlarm;
    }

    public final boolean isOutPushEnabled() {
        return this.isOutPushEnabled;
    }

    public final boolean isOutPushSound() {
        return this.isOutPushSound;
    }
}
