/*
 * Starts a CarInfoEffectCollector on stateFlow whenever lifecycleOwner is at least STARTED.
 * Leaving that state cancels the collection, and reaching it again starts a fresh one. run returns
 * only once the owner is destroyed.
 */
package app.car.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import distinct.GeozoneStateLiveData
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment

class CarInfoEffectLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val stateFlow: GeozoneStateLiveData,
    private val fragment: CarInfoFragment,
) {
    val minState = Lifecycle.State.STARTED
    suspend fun run(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minState) {
            CarInfoEffectCollector(stateFlow, fragment).run(this)
        }
    }
}
