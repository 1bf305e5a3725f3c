/*
 * Immutable pair of a header item list and a flag for the presentation button, with value
 * equality, hashing and a string form. The copy helper swaps in a new list and keeps the flag.
 */
package app.devices.state;

import V4.i_2;

import util.HashUtils;

import java.util.ArrayList;
import java.util.List;

public final class DevicesTabHeaderUi {
    public final List<?> list;
    public final boolean showDevicesPresentationButton;

    public DevicesTabHeaderUi(List<?> list, boolean showDevicesPresentationButton) {
        i_2.g("list", list);
        this.list = list;
        this.showDevicesPresentationButton = showDevicesPresentationButton;
    }

    /**
     * Only the list can be replaced, and the button flag always comes from the source. A null
     * source throws NullPointerException at the first field read.
     */
    public static DevicesTabHeaderUi copy$default(DevicesTabHeaderUi devicesTabHeaderUi, ArrayList arrayList) {
        boolean showButton = devicesTabHeaderUi.showDevicesPresentationButton;
        devicesTabHeaderUi.getClass();
        return new DevicesTabHeaderUi(arrayList, showButton);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DevicesTabHeaderUi) {
            DevicesTabHeaderUi devicesTabHeaderUi = (DevicesTabHeaderUi)object;
            if (!i_2.b(this.list, devicesTabHeaderUi.list)) {
                return false;
            }
            return this.showDevicesPresentationButton == devicesTabHeaderUi.showDevicesPresentationButton;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is list.hashCode()*31, plus 1 when the button is shown. Example: an empty list
        // hashes to 1, so with the flag set the result is 31+1 = 32.
        return (this.showDevicesPresentationButton ? 1 : 0) + (this.list.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DevicesTabHeaderUi(list=");
        stringBuilder.append(this.list);
        stringBuilder.append(", showDevicesPresentationButton=");
        return HashUtils.appendLast(stringBuilder, this.showDevicesPresentationButton, ')');
    }
}
