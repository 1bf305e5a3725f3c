/*
 * Restarts collection of flow into view each time the lifecycle owner reaches STARTED, and cancels
 * that run when the owner falls below STARTED. Being a suspend function of CoroutineScope, the
 * object can be launched directly, and invoke ignores the scope it is given.
 */
package app.flow.collectors

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as x_2
import app.branoto.security.AppSecurityHelper
import distinct.u_2

class LifecycleStartedLauncher(
    private val lifecycleOwner: x_2,
    private val flow: u_2,
    private val view: View,
    private val block: AppSecurityHelper
) : suspend (CoroutineScope) -> Unit {

    constructor(
        lifecycleOwner: x_2,
        flow: u_2,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        view: View,
        block: AppSecurityHelper,
    ) : this(lifecycleOwner, flow, view, block)

    override suspend fun invoke(scope: CoroutineScope) = launch()

    private val state = p_2.STARTED
    
    suspend fun launch() {
        // Suspends until the lifecycle is destroyed, and a fresh ViewStateCollector is built for
        // every restart.
        lifecycleOwner.repeatOnLifecycle(state) {
            ViewStateCollector(flow, view, block).collect(this)
        }
    }
}
