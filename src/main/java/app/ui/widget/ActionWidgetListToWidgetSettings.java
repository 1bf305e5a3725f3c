/*
 * Navigation directions from the widget list to one widget's settings. The widget id is carried as
 * the int argument "widgetId". Equality and hash depend only on that id, so two instances for the
 * same widget compare equal.
 */
package app.ui.widget;

import android.os.Bundle;

import app.ui.ViewUtils;

import androidx.navigation.NavDirections;

import ua.branoto.auto.R;

public final class ActionWidgetListToWidgetSettings implements NavDirections {
    public final int widgetId;

    public ActionWidgetListToWidgetSettings(int widgetId) {
        this.widgetId = widgetId;
    }

    @Override
    public final int getActionId() {
        return R.id.action_widgetListFragment_to_widgetSettingsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on every call, so changing one caller's arguments does not affect
        // another's.
        bundle.putInt("widgetId", this.widgetId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionWidgetListToWidgetSettings) && this.widgetId == ((ActionWidgetListToWidgetSettings) obj).widgetId;
    }

    @Override
    public final int hashCode() {
        // Using the id itself as the hash stays consistent with equals, which compares only this
        // field.
        return this.widgetId;
    }

    @Override
    public final String toString() {
        return ViewUtils.appendIntChar(new StringBuilder("ActionWidgetListFragmentToWidgetSettingsFragment(widgetId="), this.widgetId, ')');
    }
}
