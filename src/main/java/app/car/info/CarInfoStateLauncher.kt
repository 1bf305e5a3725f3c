/*
 * Starts CarInfoStateCollector on stateFlow each time lifecycleOwner reaches STARTED and cancels
 * it whenever the owner falls below STARTED. run stays suspended until the owner is destroyed, so
 * the caller's coroutine is held that long.
 */
package app.car.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import distinct.GeozoneStateLiveData
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment

class CarInfoStateLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val stateFlow: GeozoneStateLiveData,
    private val fragment: CarInfoFragment,
) {
    val minState = Lifecycle.State.STARTED
    suspend fun run(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minState) {
            CarInfoStateCollector(stateFlow, fragment).run(this)
        }
    }
}
