/*
 * Immutable snapshot of the app-security screen's three flags. It is built by AppSecurityViewModel
 * and replaced through copy$default when the view model recomputes it. equals, hashCode and
 * toString cover all three fields.
 */
package appSecurity;

import app.util.HashUtils;

public final class AppSecurityUiState {
    public final boolean isBiometricChecked;
    public final boolean isBiometricEnabled;
    public final boolean isChangePinCode;

    public AppSecurityUiState(boolean isBiometricChecked, boolean isBiometricEnabled, boolean isChangePinCode) {
        this.isBiometricChecked = isBiometricChecked;
        this.isBiometricEnabled = isBiometricEnabled;
        this.isChangePinCode = isChangePinCode;
    }

    /**
     * isBiometricChecked is always taken from the argument, and isBiometricEnabled always from the
     * original. isChangePinCode comes from the original only when mask bit 4 is set. E.g. mask 2
     * leaves bit 4 clear, so the passed isChangePinCode is used.
     */
    public static AppSecurityUiState copy$default(AppSecurityUiState appSecurityUiState, boolean isBiometricChecked, boolean isChangePinCode, int mask) {
        boolean isBiometricEnabled = appSecurityUiState.isBiometricEnabled;
        if ((mask & 4) != 0) {
            isChangePinCode = appSecurityUiState.isChangePinCode;
        }
        // Null-checks the source. A null state has already thrown when isBiometricEnabled was read
        // above.
        appSecurityUiState.getClass();
        return new AppSecurityUiState(isBiometricChecked, isBiometricEnabled, isChangePinCode);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppSecurityUiState)) {
                return false;
            }
            AppSecurityUiState appSecurityUiState = (AppSecurityUiState) obj;
            if (this.isBiometricChecked == appSecurityUiState.isBiometricChecked && this.isBiometricEnabled == appSecurityUiState.isBiometricEnabled && this.isChangePinCode == appSecurityUiState.isChangePinCode) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int checked = this.isBiometricChecked ? 1 : 0;
        // Each flag adds 1 or 0 in a base-31 sum. E.g. true, false, true gives (1*31 + 0)*31 + 1 =
        // 962, and all false gives 0.
        int result = (checked != 0 ? 1 : checked) * 31;
        int enabled = this.isBiometricEnabled ? 1 : 0;
        int result2 = (result + (enabled != 0 ? 1 : enabled)) * 31;
        int changePin = this.isChangePinCode ? 1 : 0;
        return result2 + (changePin == 0 ? changePin : 1);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AppSecurityUiState(isBiometricChecked=");
        sb2.append(this.isBiometricChecked);
        sb2.append(", isBiometricEnabled=");
        sb2.append(this.isBiometricEnabled);
        sb2.append(", isChangePinCode=");
        return HashUtils.appendBooleanChar(sb2, this.isChangePinCode, ')');
    }
}
