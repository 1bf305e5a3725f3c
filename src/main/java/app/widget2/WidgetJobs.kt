package app.widget2

import android.content.Context
import app.widget.WidgetStateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel

/**
 * The widget jobs the holder and the providers launch in the holder's scope. The last
 * constructor argument (a continuation) is not used.
 */

/** Redraws one widget from its device's state ([refreshWidget]). */
class WidgetRefresher(
    private val holder: WidgetStateHolder,
    private val context: Context,
    private val widgetId: Int,
    private val isForced: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.refreshWidget(context, widgetId, isForced)
    }
}

/** Sends the command of a clicked widget button and refreshes the widget after it. */
class WidgetDeviceUpdater(
    private val holder: WidgetStateHolder,
    private val context: Context,
    private val widgetId: Int?,
    private val command: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.updateWidgetDeviceState(context, widgetId, command)
    }
}

/**
 * Runs when the first widget of a provider is placed: every placed widget without a saved device
 * is drawn, which shows it the "choose a car" state.
 */
class WidgetListLoader(
    private val holder: WidgetStateHolder,
    private val context: Context,
    private val unsavedWidgetIds: List<Int>,
    @Suppress("UNUSED_PARAMETER") savedModels: List<SavedWidgetModel>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (widgetId in unsavedWidgetIds) {
            holder.refreshWidget(context, widgetId, false)
        }
    }
}
