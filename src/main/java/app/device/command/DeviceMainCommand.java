/*
 * Immutable value holding one command button's state: its id, label, command string, enabled,
 * checked, long-click and loading flags, and its ButtonCommand type. The constructor rejects a
 * null type and mirrors type into group and command into code, so those aliases always hold the
 * same references as their sources. copy(boolean) rebuilds the object with only the loading flag
 * changed. equals, hashCode and toString cover the eight constructor values but not the two
 * aliases, which follow from them.
 */
package app.device.command;

import V4.Intrinsics;
import util.HashUtils;

public final class DeviceMainCommand {
    public final String id;
    public final String text;
    public final String command;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final boolean isLongClick;
    public final ButtonCommand type;
    public final boolean isLoading;
    /** The button's group (the same as type). */
    public final ButtonCommand group;
    /** The command code sent for the button (the same as command, e.g. "VALET_OFF_CMD"). */
    public final String code;

    public DeviceMainCommand(String id,
                             String text, String command, boolean isEnabled, boolean isChecked, boolean isLongClick, ButtonCommand type, boolean isLoading) {
        // type must be non-null because hashCode calls type.hashCode() with no guard of its own.
        Intrinsics.checkNotNull("type", type);
        this.id = id;
        this.text = text;
        this.command = command;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.isLongClick = isLongClick;
        this.type = type;
        this.isLoading = isLoading;
        this.group = type;
        this.code = command;
    }

    /** The same command with another loading flag. */
    public DeviceMainCommand copy(boolean isLoading) {
        // All other fields pass through unchanged, so group and code in the copy are derived again
        // from the same type and command.
        return new DeviceMainCommand(id, text, command, isEnabled, isChecked, isLongClick, type, isLoading);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DeviceMainCommand)) {
            return false;
        } else {
            DeviceMainCommand other = (DeviceMainCommand)o;
            // The string fields use a null-tolerant comparison; the flags are compared with != and
            // type by reference.
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.command, other.command)) {
                return false;
            } else if (this.isEnabled != other.isEnabled) {
                return false;
            } else if (this.isChecked != other.isChecked) {
                return false;
            } else if (this.isLongClick != other.isLongClick) {
                return false;
            } else if (this.type != other.type) {
                return false;
            } else {
                return this.isLoading == other.isLoading;
            }
        }
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold. HashUtils.mixHash folds text into the running value, and
        // each later step adds a field's hash and multiplies by 31. Booleans count as 1 or 0, and
        // a null command counts as 0.
        int result = HashUtils.mixHash(this.id.hashCode() * 31, 31, this.text);
        String command = this.command;
        result = (result + (command == null ? 0 : command.hashCode())) * 31;
        result = (result + (this.isEnabled ? 1 : 0)) * 31;
        result = (result + (this.isChecked ? 1 : 0)) * 31;
        result = (result + (this.isLongClick ? 1 : 0)) * 31;
        result = (this.type.hashCode() + result) * 31;
        // isLoading is added without a final multiply, so two objects that differ only in the
        // loading flag have hashes exactly 1 apart.
        return result + (this.isLoading ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceMainCommand(id=");
        builder.append(this.id);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", command=");
        builder.append(this.command);
        builder.append(", isEnabled=");
        builder.append(this.isEnabled);
        builder.append(", isChecked=");
        builder.append(this.isChecked);
        builder.append(", isLongClick=");
        builder.append(this.isLongClick);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", isLoading=");
        // finish appends the last flag and the closing parenthesis, giving for example
        // "DeviceMainCommand(id=a, text=Open, ..., isLoading=false)".
        return HashUtils.finish(builder, this.isLoading, ')');
    }
}
