package melmeZa

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import distinct.o
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.tansfer_device.MelmeZaFragment

class MelmeZaLauncher(
    private val lifecycle: Lifecycle,
    private val flow: o,
    private val fragment: MelmeZaFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the screen launches: the owner's lifecycle, the view model's state (viewed as an
     * [o] when it is another state view) and the launching continuation, always null.
     */
    constructor(
        owner: LifecycleOwner,
        flow: kotlinx.coroutines.flow.StateFlow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        fragment: MelmeZaFragment,
    ) : this(owner.lifecycle, flow as? o ?: o(flow), fragment)

    override suspend fun invoke(p1: CoroutineScope) = launch()

    /**
     * Suspends until the lifecycle is destroyed; collection stops below STARTED and a new
     * collector starts on each return.
     */
    suspend fun launch() {
        // Collects the flow while the lifecycle is at least STARTED.
        lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) {
            MelmeZaCollector(flow, fragment).collect(this)
        }
    }
}
