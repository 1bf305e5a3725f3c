/*
 * Immutable snapshot of the theme screen: the theme shown, whether save is offered, and whether a
 * save is loading. copy$default rebuilds a state with a bit mask that chooses which old values
 * carry over. equals compares the theme by reference and the two flags by value, and hashCode
 * mixes the same three values.
 */
package app.settings.theme;


import d1.HashUtils;

import V4.Intrinsics;

public final class ThemeUiState {
    public final boolean showLoading;
    public final boolean showSave;
    public final ThemeMode theme;

    public ThemeUiState(ThemeMode deviceSubscriptionState, boolean z, boolean z2) {
        Intrinsics.g("theme", deviceSubscriptionState);
        this.theme = deviceSubscriptionState;
        this.showSave = z;
        this.showLoading = z2;
    }

    /**
     * Bit 1 keeps the old theme, and bit 4 keeps the old showLoading, otherwise it becomes false.
     * showSave always takes z. With mask 1, (DARK, true, true) becomes (DARK, z, false).
     */
    public static ThemeUiState copy$default(ThemeUiState themeUiState, ThemeMode deviceSubscriptionState, boolean z, int i) {
        if ((i & 1) != 0) {
            deviceSubscriptionState = themeUiState.theme;
        }
        boolean z2 = (i & 4) != 0 ? themeUiState.showLoading : false;
        themeUiState.getClass();
        Intrinsics.g("theme", deviceSubscriptionState);
        return new ThemeUiState(deviceSubscriptionState, z, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeUiState)) {
            return false;
        }
        ThemeUiState themeUiState = (ThemeUiState) obj;
        return this.theme == themeUiState.theme && this.showSave == themeUiState.showSave && this.showLoading == themeUiState.showLoading;
    }

    public final int hashCode() {
        int i = 1;
        // The flags count as 1 or 0. With showSave true and showLoading false the result is
        // (theme.hashCode()*31 + 1)*31 + 0.
        int iHashCode = ((this.theme.hashCode() * 31) + (this.showSave ? 1 : 0)) * 31;
        if (!this.showLoading) {
            i = 0;
        }
        return iHashCode + i;
    }

    public final String toString() {
        return HashUtils.appendAndFinish(new StringBuilder("ThemeUiState(theme=").append(this.theme).append(", showSave=").append(this.showSave).append(", showLoading="), this.showLoading, ')');
    }
}
