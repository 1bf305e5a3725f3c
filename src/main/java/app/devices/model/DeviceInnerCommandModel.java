package app.devices.model;

import java.util.Objects;

import util.HashUtils;

/**
 * Value object for a device command button. All four fields take part in equality, and
 * commandOverride may be null.
 */
public final class DeviceInnerCommandModel {
    public final String deviceId;
    public final String buttonId;
    public final String text;
    public final String commandOverride;
    /** The command's display name (the same as text). */
    public final String name;
    /**
     * The phone number the user is offered to call about this command (the car screen asks before
     * sending when one is known), and the number used when contact is not set. Both start unset;
     * they take no part in equality.
     */
    public String contact;
    public String fallbackContact;

    public DeviceInnerCommandModel(String deviceId, String buttonId, String text, String commandOverride) {
        this.deviceId = deviceId;
        this.buttonId = buttonId;
        this.text = text;
        this.commandOverride = commandOverride;
        this.name = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceInnerCommandModel)) return false;

        DeviceInnerCommandModel other = (DeviceInnerCommandModel) obj;

        if (!Objects.equals(deviceId, other.deviceId)) return false;
        if (!Objects.equals(buttonId, other.buttonId)) return false;
        if (!Objects.equals(text, other.text)) return false;
        return Objects.equals(commandOverride, other.commandOverride);
    }

    @Override
    public int hashCode() {
        // deviceId is dereferenced directly, so hashing needs it non-null. The others are folded
        // with the multiplier 31.
        int result = HashUtils.addHash(deviceId.hashCode() * 31, 31, buttonId);
        result = HashUtils.addHash(result, 31, text);
        String cmd = commandOverride;
        // A null commandOverride adds 0, which keeps equal objects with no override hashing
        // equally.
        return result + (cmd == null ? 0 : cmd.hashCode());
    }

    @Override
    public String toString() {
        return "DeviceInnerCommandModel(deviceId=" + deviceId + ", buttonId=" + buttonId +
                ", text=" + text + ", commandOverride=" + commandOverride + ')';
    }
}
