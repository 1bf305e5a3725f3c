/*
 * Starts a CarInfoUiStateCollector on the fragment's flow each time lifecycleOwner reaches
 * STARTED. repeatOnLifecycle cancels that collection when the owner drops below STARTED and keeps
 * run suspended until the owner is destroyed.
 */
package app.car.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import distinct.GeozoneStateLiveData
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment

class CarInfoActionLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: GeozoneStateLiveData,
    private val fragment: CarInfoFragment,
) {
    val minState = Lifecycle.State.STARTED
    suspend fun run(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minState) {
            CarInfoUiStateCollector(flow, fragment).run(this)
        }
    }
}
