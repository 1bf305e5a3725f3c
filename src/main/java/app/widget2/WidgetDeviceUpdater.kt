/*
 * Sends a command to the device behind one widget and then refreshes that widget. The saved widget
 * entry is looked up by id, and if there is none the view gets a SpaceViewHolder and nothing is
 * sent. Otherwise resolveCommandState picks the command and the enabled flag, and the command goes
 * through the session repository. Errors go to handleFailure.
 */
package app.widget2

import android.content.Context
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.widget.WidgetStateHolder
import kotlinx.coroutines.delay
import ua.branoto.auto.domain.model.request.device.RequestCommandModel

internal suspend fun WidgetStateHolder.updateWidgetDeviceState(context: Context, widgetId: Int?, source: String) {
    val widgetModel =
        widgetDataSource
            .getWidgetDevices()
            .list.firstOrNull {
                it.widgetId == widgetId
            } ?: run {
            (widgetView as WidgetContract?)?.onChange(SpaceViewHolder(context, widgetId))
            return
        }

    val (command, enabled) = resolveCommandState(context, widgetId!!, widgetModel, source)

    when (
        val result = deviceApi.sessionRepository.sendCommand(
            RequestCommandModel(
                widgetModel.deviceId,
                widgetModel.deviceType,
                command,
            ),
        )
    ) {
        is DataFlowValue -> {
            val predicate = ClickListenerFactory.entries.firstOrNull { it.command == command }
            // A command with no ClickListenerFactory entry, or with a zero delay, requests an
            // update at once. Any other delay, for example 1500 ms, suspends that long and then
            // refreshes with the enabled flag from resolveCommandState.
            when (predicate?.delayMillis ?: 0L) {
                0L -> requestUpdate(context, widgetId, false)
                else -> {
                    delay(predicate!!.delayMillis)
                    refreshWidgetState(context, widgetId, widgetModel, source, enabled, false)
                }
            }
        }

        is DataFlowError ->
            handleFailure(context, widgetId, widgetModel, result.error)
    }
}
