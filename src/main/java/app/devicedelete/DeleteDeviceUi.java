/*
 * Immutable screen state holding one flag, allowChangeDeleteSlot, with equals, hashCode and
 * toString based on that flag alone.
 */
package app.devicedelete;

public final class DeleteDeviceUi {
    public final boolean allowChangeDeleteSlot;

    public DeleteDeviceUi(boolean allowChangeDeleteSlot) {
        this.allowChangeDeleteSlot = allowChangeDeleteSlot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteDeviceUi)) {
            return false;
        }
        return this.allowChangeDeleteSlot == ((DeleteDeviceUi) obj).allowChangeDeleteSlot;
    }

    public final int hashCode() {
        // true hashes to 1 and false to 0, so the two states that equals can tell apart get
        // different hashes.
        boolean value = this.allowChangeDeleteSlot;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public final String toString() {
        // The prefix is followed by the flag and a closing ')'.
        return app.util.HashUtils.appendClosing(new StringBuilder("DeleteDeviceUi(allowChangeDeleteSlot="), this.allowChangeDeleteSlot, ')');
    }
}
