/*
 * Each time the owner reaches STARTED, builds a fresh DeviceEmitter that passes the flow's values
 * to a CarTabsCollector for the activity. Collection is cancelled below STARTED.
 */
package app.devices.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.MainActivity

class TabStateCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val activity: MainActivity
) {
    private val minState = Lifecycle.State.STARTED

    suspend fun collect() {
        owner.repeatOnLifecycle(minState) { DeviceEmitter(flow, activity).emit(this) }
    }
}
