package app.device.state;

import ua.branoto.auto.R;

/**
 * The mode a device is shown in. NORMAL, ALARM, ANTI_HIJACK, SERVICE and NO_CONNECTION come from
 * the device's state; SELECTED, DANGER and READ_ONLY are how a status view draws a device.
 * Each mode names the colour of a status view's outline and of its indicator, and the car
 * screen's window background.
 */
public enum DeviceMode {
    NORMAL(R.color.white_tint, R.color.green, R.drawable.bg_device_mode_normal),
    ALARM(R.color.alarm_red_light, R.color.ErrorMain, R.drawable.bg_device_mode_alarm),
    ANTI_HIJACK(R.color.Yellow, R.color.Yellow, R.drawable.bg_device_mode_anti_hijack),
    SERVICE(R.color.blue_label, R.color.blue_label, R.drawable.bg_device_mode_service),
    NO_CONNECTION(R.color.light_gray, R.color.light_gray, R.drawable.bg_device_mode_no_connection),
    SELECTED(R.color.Yellow, R.color.Yellow, R.drawable.bg_device_mode_normal),
    DANGER(R.color.ErrorMain, R.color.ErrorMain, R.drawable.bg_device_mode_alarm),
    READ_ONLY(R.color.grey_blue, R.color.grey_blue, R.drawable.bg_device_mode_no_connection);

    public final int outlineColorRes;
    public final int indicatorColorRes;
    /** The window background drawable of a car screen showing a device in this mode. */
    public final int backgroundResId;

    DeviceMode(int outlineColorRes, int indicatorColorRes, int backgroundResId) {
        this.outlineColorRes = outlineColorRes;
        this.indicatorColorRes = indicatorColorRes;
        this.backgroundResId = backgroundResId;
    }

    public int getOutlineColorRes() {
        return outlineColorRes;
    }

    public int getIndicatorColorRes() {
        return indicatorColorRes;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }
}
