/*
 * Immutable value that holds a device's main slider button and its side and bottom button lists.
 * Equality goes field by field, the hash is built from the same three fields, and toString gives a
 * readable form.
 */
package app.device;

import java.util.List;

import devicecommands.DeviceSliderButtonModel;
import V4.Intrinsics;

public final class DeviceButtonsHolderModel {

    public final DeviceSliderButtonModel mainButton;
    public final List<app.device.command.DeviceMainCommand> sideButtons;
    public final List bottomButtons;

    public DeviceButtonsHolderModel(
        DeviceSliderButtonModel mainButton,
        List sideButtons,
        List bottomButtons
    ) {
        // Only the two lists go through the null check. mainButton may be null, and both equals
        // and hashCode accept that.
        Intrinsics.checkNotNullParameter("sideButtons", sideButtons);
        Intrinsics.checkNotNullParameter("bottomButtons", bottomButtons);
        this.mainButton = mainButton;
        this.sideButtons = sideButtons;
        this.bottomButtons = bottomButtons;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceButtonsHolderModel)) {
            return false;
        } else {
            DeviceButtonsHolderModel that = (DeviceButtonsHolderModel) other;
            if (!Intrinsics.areEqual(mainButton, that.mainButton)) return false;
            if (!Intrinsics.areEqual(sideButtons, that.sideButtons)) return false;
            return Intrinsics.areEqual(bottomButtons, that.bottomButtons);
        }
    }

    /**
     * Hash follows the usual 31-multiplier scheme in field order, and a null mainButton counts as
     * 0. For example, a null main button with two empty lists gives (0*31+1)*31+1 = 32.
     */
    public int hashCode() {
        int result = mainButton == null ? 0 : mainButton.hashCode();
        result = 31 * result + sideButtons.hashCode();
        result = 31 * result + bottomButtons.hashCode();
        return result;
    }

    public String toString() {
        return "DeviceButtonsHolderModel(mainButton=" + mainButton + ", sideButtons=" + sideButtons + ", bottomButtons=" + bottomButtons + ")";
    }
}
