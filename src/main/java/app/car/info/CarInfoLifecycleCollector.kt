/*
 * Collects the device list only while the owner is at least STARTED. repeatOnLifecycle cancels
 * collection on stop, restarts it on each start, and suspends until the lifecycle is destroyed.
 */
package app.car.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment

suspend fun CoroutineScope.carInfoLifecycleCollector(lifecycleOwner: LifecycleOwner, flow: Flow<Any?>, fragment: CarInfoFragment) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        carInfoFlowCollector(flow, fragment)
    }
}
