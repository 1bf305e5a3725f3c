/*
 * Collects every value of the given flow into a MapStateCollector in mode 1, which reads each
 * value as a Boolean for icon tints.
 */
package app.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.map.MapFragment

class CollectMapTintBlock(
    private val flow: Flow<Any>,
    private val mapFragment: MapFragment
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        flow.collect(MapStateCollector(p1, mapFragment, 1))
    }
}
