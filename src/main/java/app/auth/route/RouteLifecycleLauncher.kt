/*
 * Ties route state collection to the activity's lifecycle. Invoking it calls launch, which starts
 * a new RouteStateCollector each time the activity reaches STARTED and cancels it on stop.
 */
package app.auth.route

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import ua.branoto.auto.presentation.features.auth.route.RouteActivity

class RouteLifecycleLauncher(
    private val activity: RouteActivity,
    private val extra: String?,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // extra and flag pass through unchanged on every restart.
            RouteStateCollector(activity, extra, flag).collect()
        }
    }
}
