/*
 * Immutable pair of flags for the device notification settings screen: whether the progress view
 * shows and whether the change button shows. The constructor takes a defaults mask, equality
 * compares both flags, and the hash combines them with a 31 multiplier.
 */
package app.devicepush;

public final class DeviceNotificationSettingsUiState {
    public final boolean isLoading;
    public final boolean isChangeButtonVisible;

    public DeviceNotificationSettingsUiState(int defaultsMask, boolean isLoading, boolean isChangeButtonVisible) {
        // A set bit in the mask replaces the matching argument with its default.
        boolean loading = (defaultsMask & 1) != 0 ? false : isLoading;
        // Example: mask 2 with (true, false) gives loading true and the button false. Mask 3
        // forces both to false whatever is passed.
        boolean changeButtonVisible = (defaultsMask & 2) != 0 ? false : isChangeButtonVisible;
        this.isLoading = loading;
        this.isChangeButtonVisible = changeButtonVisible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceNotificationSettingsUiState)) {
            return false;
        }
        DeviceNotificationSettingsUiState deviceNotificationSettingsUiState = (DeviceNotificationSettingsUiState) obj;
        return this.isLoading == deviceNotificationSettingsUiState.isLoading && this.isChangeButtonVisible == deviceNotificationSettingsUiState.isChangeButtonVisible;
    }

    public final int hashCode() {
        int loading = this.isLoading ? 1 : 0;
        int result = loading * 31;
        int changeButtonVisible = this.isChangeButtonVisible ? 1 : 0;
        // Gives 0 for neither flag, 1 for the button only, 31 for loading only and 32 for both, so
        // the four states never collide.
        return result + changeButtonVisible;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceNotificationSettingsUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isChangeButtonVisible=");
        return d1.a_2.o(sb, this.isChangeButtonVisible, ')');
    }
}
