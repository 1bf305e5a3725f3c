/*
 * Collects the flow with a kind-1 CarInfoCollector, so every emitted value must be a DeviceMode.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment

suspend fun CoroutineScope.carInfoActionCollector(flow: Flow<Any?>, fragment: CarInfoFragment) {
    flow.collect(CarInfoCollector(this, fragment, 1))
}
