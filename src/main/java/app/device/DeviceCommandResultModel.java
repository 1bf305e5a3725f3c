/*
 * Immutable record of a device command's outcome: the command string, an integer result, and a
 * title and message that may be absent. It is compared and hashed by all four fields.
 */
package app.device;

import V4.Intrinsics;

public final class DeviceCommandResultModel {

    public final String command;
    public final int result;
    public final String title;
    public final String message;

    public DeviceCommandResultModel(String command, int result, String title, String message) {
        this.command = command;
        this.result = result;
        this.title = title;
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceCommandResultModel)) {
            return false;
        } else {
            DeviceCommandResultModel that = (DeviceCommandResultModel) other;
            if (!Intrinsics.areEqual(command, that.command)) return false;
            if (result != that.result) return false;
            if (!Intrinsics.areEqual(title, that.title)) return false;
            return Intrinsics.areEqual(message, that.message);
        }
    }

    /**
     * command must be non-null here, while title and message may be null and then add 0. For
     * example, command "a" (hash 97) with result 2 and no title or message gives ((97*31+2)*31)*31
     * = 2891649.
     */
    public int hashCode() {
        int result = command.hashCode();
        result = 31 * result + this.result;
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (message == null ? 0 : message.hashCode());
        return result;
    }

    public String toString() {
        return "DeviceCommandResultModel(command=" + command + ", result=" + result + ", title=" + title + ", message=" + message + ")";
    }
}
