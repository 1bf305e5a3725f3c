package app.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.map.MapFragment

class MapDeviceLifecycleBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any>,
    private val mapFragment: MapFragment
): suspend (CoroutineScope) -> Unit {
    private val minState = Lifecycle.State.STARTED

    /**
     * Same STARTED gating as the state block, but it feeds the Boolean tint collector. Each
     * restart collects the flow again.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minState, CollectMapTintBlock(flow, mapFragment))
    }
}
