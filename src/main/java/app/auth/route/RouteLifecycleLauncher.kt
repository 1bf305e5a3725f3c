package app.auth.route

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ua.branoto.auto.presentation.features.auth.route.RouteActivity

class RouteLifecycleLauncher(
    private val activity: RouteActivity,
    private val extra: String,
    private val flag: Boolean
) {
    suspend fun launch() {
        // Collection is cancelled below STARTED and restarts on every start. launch suspends until
        // the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            RouteStateCollector(activity, extra, flag).collect()
        }
    }
}
