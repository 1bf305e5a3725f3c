package utils;

import app.device.IndicatorState;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;
import ua.branoto.auto.presentation.widget.DeviceIndicatorWidgetModel;

/**
 * Turns device indicators into the cells of a widget's indicator grid.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Whether the context's configuration is in night (dark) mode. */
    public static boolean isNightMode(android.content.Context context) {
        int night = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Keeps the indicator's icon and value; the tint (a colour resource) follows its state: white
     * when normal, the warning colour for WARN/WARNING/OPEN, the alarm colour for ALARM/ERROR and
     * grey when offline.
     */
    public static DeviceIndicatorWidgetModel toGridItem(DeviceIndicatorViewState indicator) {
        return new DeviceIndicatorWidgetModel(indicator.getValue(), indicator.getIcon(), tintFor(indicator.getState()));
    }

    public static int tintFor(IndicatorState state) {
        if (state == null) {
            return R.color.widget_text_white;
        }
        switch (state) {
            case WARN:
            case WARNING:
            case OPEN:
                return R.color.widget_indicator_warning;
            case ALARM:
            case ERROR:
                return R.color.widget_indicator_alarm;
            case OFFLINE:
                return R.color.widget_indicator_offline;
            default:
                return R.color.widget_text_white;
        }
    }
}
