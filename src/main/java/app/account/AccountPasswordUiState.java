/*
 * Immutable state of the password screen: a mode plus five flags. New states come from copy, which
 * takes a bit mask saying which flags to keep from an old state. View models swap these states
 * into a state flow, where equals decides whether a value has changed.
 */
package app.account;

import app.util.HashUtils;

public final class AccountPasswordUiState {

    public final boolean isEnabled;
    public final boolean isLoading;
    public final int mode;
    public final boolean isFirst;
    public final boolean isSecond;
    public final boolean isThird;

    /**
     * Bit 4 of mask forces mode to 0, and every flag starts false. Example: mode 2 with mask 4
     * gives mode 0, while mode 2 with mask 0 keeps 2.
     */
    public AccountPasswordUiState(int mode, int mask) {
        this((mask & 4) != 0 ? 0 : mode, false, false, false, false, false);
    }

    /**
     * A set bit keeps the old field and a clear bit takes the argument: 1 is isEnabled, 2
     * isLoading, 8 isFirst, 16 isSecond, 32 isThird. Mode is always copied from the source, so bit
     * 4 has no effect here. Example: mask 61 keeps every flag except isLoading.
     */
    public static AccountPasswordUiState copy(AccountPasswordUiState accountPasswordUiState, boolean isEnabled, boolean isLoading, boolean isFirst, boolean isSecond, boolean isThird, int mask) {
        boolean isEnabled1 = (mask & 1) != 0 ? accountPasswordUiState.isEnabled : isEnabled;
        boolean isLoading1 = (mask & 2) != 0 ? accountPasswordUiState.isLoading : isLoading;

        int mode1 = accountPasswordUiState.mode;

        boolean isFirst1 = (mask & 8) != 0 ? accountPasswordUiState.isFirst : isFirst;
        boolean isSecond1 = (mask & 0x10) != 0 ? accountPasswordUiState.isSecond : isSecond;
        boolean isThird1 = (mask & 0x20) != 0 ? accountPasswordUiState.isThird : isThird;
        accountPasswordUiState.getClass();
        return new AccountPasswordUiState(mode1, isEnabled1, isLoading1, isFirst1, isSecond1, isThird1);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountPasswordUiState)) {
            return false;
        }
        AccountPasswordUiState accountPasswordUiState = (AccountPasswordUiState) object;
        boolean enabled = accountPasswordUiState.isEnabled;

        if (isEnabled != enabled) {
            return false;
        }
        if (isLoading != accountPasswordUiState.isLoading) {
            return false;
        }
        if (mode != accountPasswordUiState.mode) {
            return false;
        }
        if (isFirst != accountPasswordUiState.isFirst) {
            return false;
        }
        if (isSecond != accountPasswordUiState.isSecond) {
            return false;
        }
        return isThird == accountPasswordUiState.isThird;
    }

    @Override
    public final int hashCode() {
        int i2 = isEnabled ? 1 : 0;
        int i3 = isLoading ? 1 : 0;
        // A 31-based fold in field order, with booleans counted as 1 or 0. Example: only isEnabled
        // true with mode 0 gives 31^5 = 28629151, and all false with mode 0 gives 0.
        int i4 = (((((i2 * 31) + i3) * 31) + mode) * 31) + (isFirst ? 1 : 0);
        int i5 = (i4 * 31) + (isSecond ? 1 : 0);
        int i6 = (i5 * 31) + (isThird ? 1 : 0);
        return i6;
    }

    @Override
    public final String toString() {
        return HashUtils.appendBooleanChar(
                new StringBuilder("AccountPasswordUiState(isEnabled=").append(isEnabled)
                        .append(", isLoading=").append(isLoading)
                        .append(", mode=").append(mode)
                        .append(", first=").append(isFirst)
                        .append(", second=").append(isSecond)
                        .append(", third="), isThird,
                ')');
    }

    public AccountPasswordUiState(int mode, boolean isEnabled,
                              boolean isLoading, boolean isFirst, boolean isSecond, boolean isThird) {
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.mode = mode;
        this.isFirst = isFirst;
        this.isSecond = isSecond;
        this.isThird = isThird;
    }
}
