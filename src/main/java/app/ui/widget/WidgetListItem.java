package app.ui.widget;

/**
 * One row of the widget lists: its title, the chosen value shown under it (a device name, button
 * or indicator; null when none is chosen) and the widget id or slot index the row stands for.
 */
public final class WidgetListItem {
    public final String title;
    public final String deviceName;
    public final int widgetId;

    public WidgetListItem(String title, String deviceName, int widgetId) {
        this.title = title;
        this.deviceName = deviceName;
        this.widgetId = widgetId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetListItem)) {
            return false;
        }
        WidgetListItem item = (WidgetListItem) other;
        return widgetId == item.widgetId && java.util.Objects.equals(title, item.title)
                && java.util.Objects.equals(deviceName, item.deviceName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, deviceName, widgetId);
    }

    @Override
    public String toString() {
        return "WidgetListItem(title=" + title + ", deviceName=" + deviceName + ", widgetId=" + widgetId + ")";
    }
}
