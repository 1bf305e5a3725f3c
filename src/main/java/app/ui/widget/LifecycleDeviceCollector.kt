/*
 * Runs device collection for the widget list only while the owner's lifecycle is at least STARTED,
 * and can be launched directly as a suspend lambda over a CoroutineScope. Each time the lifecycle
 * re-enters STARTED, a new DeviceListCollector starts collecting in a fresh scope, and dropping
 * below STARTED cancels that collection.
 */
package app.ui.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import distinct.GeozoneStateLiveData
import ua.branoto.auto.presentation.features.settings.widget.WidgetListFragment

class LifecycleDeviceCollector(
    private val owner: LifecycleOwner,
    private val flow: GeozoneStateLiveData,
    private val fragment: WidgetListFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the screen launches it (lead's coroutine-body convention): (owner, flow, continuation, fragment). */
    constructor(
        owner: LifecycleOwner,
        flow: GeozoneStateLiveData,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
        fragment: WidgetListFragment,
    ) : this(owner, flow, fragment)

    /**
     * The passed scope is ignored because repeatOnLifecycle supplies its own scope for each run.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        collectDevices()
    }
    private val minState = Lifecycle.State.STARTED

    suspend fun collectDevices() {
        owner.repeatOnLifecycle(minState) {
            DeviceListCollector(flow, fragment).collectDevices(this)
        }
    }
}
