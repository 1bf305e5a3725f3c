package app.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.map.MapFragment

class MapStateLifecycleBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any>,
    private val mapFragment: MapFragment
): suspend (CoroutineScope) -> Unit {
    private val minState = Lifecycle.State.STARTED

    /**
     * Collection runs only while the owner is at least STARTED. It is cancelled on stop and the
     * flow is collected again from the start on the next start.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minState, CollectMapStateBlock(flow, mapFragment))
    }
}
