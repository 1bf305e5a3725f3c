/*
 * UI state for a zone being shown: the selected colour index and whether the save button appears,
 * compared and hashed by value.
 */
package app.geozone;

import strings.HashUtils;

public final class GeozoneItem implements GeozoneUiState {
    public final int colorIndex;
    public final boolean showSaveButton;

    public GeozoneItem(int colorIndex, boolean showSaveButton) {
        this.colorIndex = colorIndex;
        this.showSaveButton = showSaveButton;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeozoneItem)) {
            return false;
        }
        GeozoneItem geozoneItem = (GeozoneItem) obj;
        if (this.colorIndex != geozoneItem.colorIndex) {
            return false;
        }
        return this.showSaveButton == geozoneItem.showSaveButton;
    }

    public final int hashCode() {
        // Colour index 3 with the button shown hashes to 3 * 31 + 1 = 94.
        return (this.colorIndex * 31) + (this.showSaveButton ? 1 : 0);
    }

    public final String toString() {
        // The printed label is "Geozone", not the class name.
        StringBuilder sb = new StringBuilder("Geozone(colorIndex=");
        sb.append(this.colorIndex);
        sb.append(", showSaveButton=");
        return HashUtils.appendToString(sb, this.showSaveButton, ')');
    }
}
