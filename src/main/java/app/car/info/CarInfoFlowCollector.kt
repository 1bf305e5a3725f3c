/*
 * Collects the flow with a kind-0 CarInfoCollector, so every emission must be a device-identifier
 * list.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment

suspend fun CoroutineScope.carInfoFlowCollector(flow: Flow<Any?>, fragment: CarInfoFragment) {
    flow.collect(CarInfoCollector(this, fragment, 0))
}
