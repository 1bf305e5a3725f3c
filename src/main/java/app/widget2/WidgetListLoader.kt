/*
 * Loads the devices and rebuilds the list of widgets bound to saved devices. On failure it only
 * logs. On success it refills widgets with this provider's ids from AppWidgetManager that also
 * appear in appWidgetIds. Each widget is paired with the controlled device whose id matches the
 * one stored for it, each pair is refreshed in order, and the pairs are saved as the new widget
 * list.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget.WidgetStateHolder
import java.util.Arrays
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetList
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel

internal suspend fun WidgetStateHolder.loadWidgetList(
    context: Context,
    widgets: ArrayList<Int>,
    appWidgetIds: List<Int>,
) {
    sizeStart.mainComponent.loadDevices(false)
        .select(
            { info("no internet connection: ${it.orNone()}") },
            { devices ->
                widgets.clear()
                // An id is added once for each equal entry in appWidgetIds, so a duplicate there
                // adds it twice.
                widgets.addAll(
                    Arrays.asList(
                        *AppWidgetManager.getInstance(context).getAppWidgetIds(
                            context.getWidgetProviderName(),
                        ).flatMap { component ->
                            appWidgetIds.filter { i -> i == component }.map { component }
                        }.toTypedArray(),
                    ),
                )
                val refreshActions =
                    widgets.mapIndexedNotNull { index, widgetId ->
                        devices.flatMap {
                            it.controlledDevices
                        }.find {
                            it.deviceId.orEmpty() == getDeviceId(context, widgetId)
                        }?.let { device ->
                            val widgetModel = SavedWidgetModel(widgetId, device.deviceId, device.deviceType)
                            // Only the last widget also calls requestSharedUpdate. For widgets [4,
                            // 7] only 7 does, and only if 7 has a matching device.
                            if (index != widgets.lastIndex) {
                                widgetModel
                            } else {
                                requestSharedUpdate(context, widgetId, true)
                                widgetModel
                            }
                        }
                    }
                for (widgetModel in refreshActions) {
                    // indexOf returns the first position of an id.
                    suspendForResult(
                        context,
                        widgets.indexOf(widgetModel.widgetId),
                        widgetModel,
                        true,
                    )
                }
                // Widgets without a matching device are left out of the saved list.
                widgetDataSource.saveWidgetDevices(
                    SavedWidgetList(refreshActions),
                )
            },
        )
}
