/*
 * Collects the flow with a CarInfoCollector given the caller's scope, the fragment and the number
 * 4. It suspends until the collection ends.
 */
package app.car.info

import distinct.GeozoneStateLiveData
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment

class CarInfoUiStateCollector(
    private val flow: GeozoneStateLiveData,
    private val fragment: CarInfoFragment,
) {
    suspend fun run(scope: CoroutineScope) {
        flow.collect(CarInfoCollector(scope, fragment, 4))
    }
}
