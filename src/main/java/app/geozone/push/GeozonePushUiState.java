/*
 * Immutable snapshot of the seven boolean flags that drive the push settings screen, with value
 * equality. The constructor that takes an int mask always sets isLoading false, and it forces
 * isSaveChangesVisible false when bit 32 of the mask is set. copy keeps six flags and replaces
 * only isLoading. equals compares all seven fields and hashCode folds the same seven with
 * multiplier 31, so equal states always hash equally. The state holder's compare-and-set in the
 * view model depends on this.
 */
package app.geozone.push;

public final class GeozonePushUiState {
    public final boolean isAlarmEnabled;
    public final boolean isGeneralEnabled;
    public final boolean isSoundEnabled;
    public final boolean isSoundVisible;
    public final boolean showSettings;
    public final boolean isLoading;
    public final boolean isSaveChangesVisible;

    public GeozonePushUiState(boolean showSettings, boolean isGeneralEnabled, boolean isAlarmEnabled, boolean isSoundEnabled, boolean isSoundVisible, boolean isSaveChangesVisible, int i2) {
        // Only bit 32 is read from the mask. For example, 96 (64 + 32) forces the save flag false,
        // while 64 keeps the value passed in.
        this(showSettings, isGeneralEnabled, isAlarmEnabled, isSoundEnabled, isSoundVisible, (i2 & 32) != 0 ? false : isSaveChangesVisible, false);
    }

    /**
     * The view model uses this to clear the loading flag after a failure without touching the
     * other six fields.
     */
    public static GeozonePushUiState copy(GeozonePushUiState state, boolean isLoading) {
        boolean showSettings = state.showSettings;
        boolean isGeneralEnabled = state.isGeneralEnabled;
        boolean isAlarmEnabled = state.isAlarmEnabled;
        boolean isSoundEnabled = state.isSoundEnabled;
        boolean isSoundVisible = state.isSoundVisible;
        boolean isSaveChangesVisible = state.isSaveChangesVisible;

        return new GeozonePushUiState(showSettings, isGeneralEnabled, isAlarmEnabled, isSoundEnabled, isSoundVisible, isSaveChangesVisible, isLoading);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GeozonePushUiState)) {
            return false;
        }
        GeozonePushUiState state = (GeozonePushUiState) object;
        if (this.showSettings != state.showSettings) {
            return false;
        }
        if (this.isGeneralEnabled != state.isGeneralEnabled) {
            return false;
        }
        if (this.isAlarmEnabled != state.isAlarmEnabled) {
            return false;
        }
        if (this.isSoundEnabled != state.isSoundEnabled) {
            return false;
        }
        if (this.isSoundVisible != state.isSoundVisible) {
            return false;
        }
        if (this.isSaveChangesVisible != state.isSaveChangesVisible) {
            return false;
        }
        return this.isLoading == state.isLoading;
    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1 before the next multiply by 31. All false gives 0, and all true
        // gives 1, 32, 993, 30784, 954305, 29583456 and finally 917087137, which stays within int
        // range.
        int result = this.showSettings ? 1 : 0;
        result = result * 31 + (this.isGeneralEnabled ? 1 : 0);
        result = result * 31 + (this.isAlarmEnabled ? 1 : 0);
        result = result * 31 + (this.isSoundEnabled ? 1 : 0);
        result = result * 31 + (this.isSoundVisible ? 1 : 0);
        result = result * 31 + (this.isSaveChangesVisible ? 1 : 0);
        return result * 31 + (this.isLoading ? 1 : 0);
    }

    @Override
    public String toString() {
        return "GeozonePushsUiState(showSettings=" + this.showSettings + ", isGeneralEnabled=" + this.isGeneralEnabled
                + ", isAlarmEnabled=" + this.isAlarmEnabled + ", isSoundEnabled=" + this.isSoundEnabled
                + ", isSoundVisible=" + this.isSoundVisible + ", isSaveChangesVisible=" + this.isSaveChangesVisible
                + ", isLoading=" + this.isLoading + ")";
    }

    /**
     * Every field is assigned as given, and this is the only constructor that can set isLoading
     * true.
     */
    public GeozonePushUiState(boolean showSettings, boolean isGeneralEnabled, boolean isAlarmEnabled, boolean isSoundEnabled, boolean isSoundVisible, boolean isSaveChangesVisible, boolean isLoading) {
        this.showSettings = showSettings;
        this.isGeneralEnabled = isGeneralEnabled;
        this.isAlarmEnabled = isAlarmEnabled;
        this.isSoundEnabled = isSoundEnabled;
        this.isSoundVisible = isSoundVisible;
        this.isSaveChangesVisible = isSaveChangesVisible;
        this.isLoading = isLoading;
    }
}
