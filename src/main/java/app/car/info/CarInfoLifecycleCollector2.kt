/*
 * Runs CarInfoActionCollector against stateFlow and the fragment inside
 * repeatOnLifecycle(STARTED). Each return to STARTED starts a new collector, and each drop below
 * it cancels the running one. run suspends until the owner is destroyed.
 */
package app.car.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import distinct.GeozoneStateLiveData
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment

class CarInfoLifecycleCollector2(
    private val lifecycleOwner: LifecycleOwner,
    private val stateFlow: GeozoneStateLiveData,
    private val fragment: CarInfoFragment,
) {
    val minState = Lifecycle.State.STARTED
    suspend fun run(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minState) {
            CarInfoActionCollector(stateFlow, fragment).run(this)
        }
    }
}
