/*
 * Refreshes one widget from its saved entry. A missing entry gives the view a SpaceViewHolder, a
 * null state stops quietly, and any other state updates the view.
 */
package app.widget2

import android.content.Context
import app.widget.WidgetStateHolder

internal suspend fun WidgetStateHolder.refreshWidget(context: Context, widgetId: Int, isForced: Boolean) {
    val model = widgetDataSource.getWidgetDevices().list.firstOrNull { it.widgetId == widgetId }

    if (model == null) {
        (widgetView as WidgetContract?)?.onChange(SpaceViewHolder(context, widgetId))
        return
    }

    val result = fetchDeviceState(context, widgetId, model, isForced)

    if (result == null) return

    updateWidgetView(context, widgetId, model, result)
}
