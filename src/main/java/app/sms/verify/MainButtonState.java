/*
 * An immutable pair of flags for the main button, with value equality, a hash code and a readable
 * toString.
 */
package app.sms.verify;

import d1.HashUtils;

public final class MainButtonState {
    public final boolean isEnabled;
    public final boolean isLoading;

    public MainButtonState(boolean isEnabled, boolean isLoading) {
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
    }

    public MainButtonState() {
        // The default state is disabled and loading.
        this(false, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainButtonState)) {
            return false;
        }
        MainButtonState mainButtonState = (MainButtonState) other;
        return this.isEnabled == mainButtonState.isEnabled && this.isLoading == mainButtonState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Example: enabled and not loading gives 1*31 + 0 = 31, and enabled and loading gives 32.
        // The four flag combinations hash to 0, 1, 31 and 32, so they never collide.
        return (this.isLoading ? 1 : 0) + ((this.isEnabled ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MainButtonState(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", isLoading=");
        return HashUtils.appendAndFinish(sb, this.isLoading, ')');
    }
}
