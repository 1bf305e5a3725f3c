package app.icons;

import app.device.convert.DeviceDataUtils;

/** The dashboard icon of an indicator by its name, as the device screens draw it. */
public final class DashboardIcons {
    private DashboardIcons() {
    }

    /** The drawable of the indicator called name (any case); unknown names get the fallback icon. */
    public static int iconForName(String name) {
        return DeviceDataUtils.getIconResId(name);
    }
}
