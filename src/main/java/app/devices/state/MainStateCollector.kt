/*
 * Runs a HeaderCollector over the flow each time the owner reaches STARTED and cancels it when the
 * owner drops below STARTED. collect suspends until the owner is destroyed.
 */
package app.devices.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.MainActivity

class MainStateCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val activity: MainActivity
) {
    private val minState = Lifecycle.State.STARTED

    suspend fun collect() {
        owner.repeatOnLifecycle(minState, HeaderCollector(flow, activity))
    }
}
