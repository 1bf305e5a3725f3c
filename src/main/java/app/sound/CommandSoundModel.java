/*
 * Value object tying a command to a device id and a timestamp, with equality over all three
 * fields. The constructor passes only command to i_2.g, and equals compares both strings through
 * i_2.b.
 */
package app.sound;

import V4.i_2;

import hashing.HashUtils;

public final class CommandSoundModel {
    public final String command;
    public final String deviceId;
    public final long timestamp;

    public CommandSoundModel(String command, String deviceId, long timestamp) {
        i_2.g("command", command);
        this.command = command;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandSoundModel)) {
            return false;
        }
        CommandSoundModel commandSoundModel = (CommandSoundModel) obj;
        return i_2.b(this.command, commandSoundModel.command)
                && i_2.b(this.deviceId, commandSoundModel.deviceId)
                && this.timestamp == commandSoundModel.timestamp;
    }

    @Override
    public final int hashCode() {
        // HashUtils.combineHash starts from command's hash times 31 and folds in deviceId.
        int hash = HashUtils.combineHash(this.command.hashCode() * 31, 31, this.deviceId);
        long time = this.timestamp;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves; for example,
        // (1L << 32) | 1 gives 1 ^ 1 = 0.
        return hash + ((int) (time ^ (time >>> 32)));
    }

    @Override
    public final String toString() {
        return "CommandSoundModel(command=" + this.command + ", deviceId=" + this.deviceId
                + ", timestamp=" + this.timestamp + ")";
    }
}
