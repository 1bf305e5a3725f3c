/*
 * Collects the given flow into the fragment's handleState while the lifecycle is at least STARTED;
 * collection is cancelled on stop and restarted on each start.
 */
package app.widgetdata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.widget.select_data.WidgetSelectDataFragment

suspend fun WidgetSelectDataFragment.widgetSelectDataLifecycleCollector(
    lifecycle: Lifecycle,
    flow: Flow<*>,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            handleState(it)
        }
    }
}
