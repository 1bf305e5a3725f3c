package app.widget.prefs;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import ua.branoto.auto.presentation.features.settings.widget.WidgetModelWrapper;
import ui.compat.PreferencesStorage;

/**
 * Reads the devices saved for the home-screen widgets (the "widget_devices" entry that
 * DeviceWidgetStore writes) straight from the app's preferences.
 */
public final class WidgetDeviceReader {
    private WidgetDeviceReader() {
    }

    public static List read(Context context) {
        Object stored = new PreferencesStorage(context).getObject(WidgetModelWrapper.class, "widget_devices");
        if (stored instanceof WidgetModelWrapper) {
            return ((WidgetModelWrapper) stored).getList();
        }
        return Collections.emptyList();
    }
}
