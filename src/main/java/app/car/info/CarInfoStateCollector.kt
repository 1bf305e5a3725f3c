/*
 * Feeds every value of the flow to a CarInfoCollector made from the caller's scope, the fragment
 * and the number 2. run suspends while the collection runs.
 */
package app.car.info

import distinct.GeozoneStateLiveData
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment

class CarInfoStateCollector(
    private val flow: GeozoneStateLiveData,
    private val fragment: CarInfoFragment,
) {
    suspend fun run(scope: CoroutineScope) {
        flow.collect(CarInfoCollector(scope, fragment, 2))
    }
}
