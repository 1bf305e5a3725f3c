/*
 * Immutable snapshot of the settings screen: four switch values, whether the save button shows,
 * and whether a load or save is in progress. Changes produce new instances, as withLoading does by
 * copying every field and replacing only isLoading. equals and hashCode cover all six flags, so a
 * rebuilt state with the same values compares equal to the old one.
 */
package app.geozone.settings;

import app.util.HashUtils;

public final class GeozoneSettingsUiState {

    public final boolean isActive;

    public final boolean isLoading;

    public final boolean isSaveChangesVisible;

    public final boolean showOnMap;

    public final boolean showOnTrack;

    public final boolean showToSharing;

    // Bit 0x10 of the mask falls back to the default for isSaveChangesVisible; isLoading starts false
    public GeozoneSettingsUiState(int i10, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14) {
        // Worked: mask 48 (0x30) has bit 0x10 set, so isSaveChangesVisible becomes false whatever
        // z14 is; mask 32 (0x20) has it clear, so z14 is kept. No other bit of the mask is read.
        this(z10, z11, z12, z13, (i10 & 0x10) != 0 ? false : z14, false);
    }

    /**
     * Arguments map in order to showOnMap, showOnTrack, showToSharing, isActive,
     * isSaveChangesVisible and isLoading.
     */
    public GeozoneSettingsUiState(boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15) {
        this.showOnMap = z10;
        this.showOnTrack = z11;
        this.showToSharing = z12;
        this.isActive = z13;
        this.isSaveChangesVisible = z14;
        this.isLoading = z15;

    }

    /**
     * Static rather than an instance method, so the state to copy is passed as the first argument.
     */
    public static GeozoneSettingsUiState withLoading(GeozoneSettingsUiState $this, boolean isLoading) {
        return new GeozoneSettingsUiState(
            $this.showOnMap,
            $this.showOnTrack,
            $this.showToSharing,
            $this.isActive,
            $this.isSaveChangesVisible,
            isLoading
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {

            return true;
        }
        if (!(obj instanceof GeozoneSettingsUiState)) {

            return false;
        }
        GeozoneSettingsUiState geozoneSettingsUiState = (GeozoneSettingsUiState) obj;
        if (this.showOnMap != geozoneSettingsUiState.showOnMap) {

            return false;
        }
        if (this.showOnTrack != geozoneSettingsUiState.showOnTrack) {
            return false;
        }
        if (this.showToSharing != geozoneSettingsUiState.showToSharing) {

            return false;
        }
        if (this.isActive != geozoneSettingsUiState.isActive) {

            return false;
        }
        if (this.isSaveChangesVisible != geozoneSettingsUiState.isSaveChangesVisible) {

            return false;
        }
        if (this.isLoading != geozoneSettingsUiState.isLoading) {
            return false;
        }
        return true;

    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0 in a base-31 polynomial led by showOnMap; all false gives 0
        // and all true gives 29583456.
        int hashCode = (this.isLoading ? 1 : 0) + (((this.isSaveChangesVisible ? 1 : 0) + (((this.isActive ? 1 : 0) + (((this.showToSharing ? 1 : 0) + (((this.showOnTrack ? 1 : 0) + ((this.showOnMap ? 1 : 0) * 31)) * 31)) * 31)) * 31)) * 31);

        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("GeozoneSettingsUiState(showOnMap=");
        sb2.append(this.showOnMap);
        sb2.append(", showOnTrack=");
        sb2.append(this.showOnTrack);
        sb2.append(", showToSharing=");
        sb2.append(this.showToSharing);
        sb2.append(", isActive=");
        sb2.append(this.isActive);
        sb2.append(", isSaveChangesVisible=");
        sb2.append(this.isSaveChangesVisible);
        sb2.append(", isLoading=");
        // HashUtils.finishToString receives the builder, isLoading and the closing parenthesis to
        // complete the text.
        return HashUtils.finishToString(sb2, this.isLoading, ')');

    }
}
