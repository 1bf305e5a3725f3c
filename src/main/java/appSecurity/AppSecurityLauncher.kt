package appSecurity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import distinct.o
import ua.branoto.auto.presentation.features.security.app_security.AppSecurityFragment
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class AppSecurityLauncher(
    private val lifecycle: Lifecycle,
    private val flow: o,
    private val fragment: AppSecurityFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * As AppSecurityFragment launches it: the fragment's lifecycle, any state flow of the UI state
     * and the launching continuation (unused).
     */
    constructor(
        owner: LifecycleOwner,
        flow: StateFlow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        fragment: AppSecurityFragment,
    ) : this(owner.lifecycle, flow as? o ?: o(flow), fragment)

    /**
     * Suspends until the lifecycle is destroyed; collection stops below STARTED and a new
     * collector starts on each return.
     */
    suspend fun launch() {
        // Collects the flow while the lifecycle is at least STARTED.
        lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) {
            AppSecurityCollector(flow, fragment).collect(this)
        }
    }

    override suspend fun invoke(p1: CoroutineScope) = launch()
}
