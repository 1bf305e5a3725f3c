/*
 * Immutable log entry for a device, made of a timestamp, its text and an event type, compared and
 * hashed across all three.
 */
package app.device;

import V4.Intrinsics;

public final class DeviceLogModel {

    public final long time;
    public final String text;
    public final EventType type;

    public DeviceLogModel(long time, String text, EventType type) {
        this.time = time;
        this.text = text;
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceLogModel)) {
            return false;
        } else {
            DeviceLogModel that = (DeviceLogModel) other;
            if (time != that.time) return false;
            if (!Intrinsics.areEqual(text, that.text)) return false;
            return type == that.type;
        }
    }

    /**
     * Long.hashCode folds the time to (int)(time ^ time >>> 32), so time 5 gives 5. Text and type
     * must be non-null for hashing.
     */
    public int hashCode() {
        int result = Long.hashCode(time);
        result = 31 * result + text.hashCode();
        return result * 31 + type.hashCode();
    }

    public String toString() {
        return "DeviceLogModel(time=" + time + ", text=" + text + ", type=" + type + ")";
    }
}
