/*
 * Collects flow through a new StateCollector, built on each call from the caller's scope, the
 * view, block and the fixed selector 1. LifecycleStartedLauncher creates one for each STARTED
 * period.
 */
package app.flow.collectors

import android.view.View
import app.auth.emailcode.StateCollector
import app.branoto.security.AppSecurityHelper
import kotlinx.coroutines.CoroutineScope as v_2
import distinct.u_2

class ViewStateCollector(
    private val flow: u_2,
    private val view: View,
    private val block: AppSecurityHelper
) {
    suspend fun collect(value: v_2) {
        // The last argument selects the collector's behaviour
        flow.collect(
            StateCollector(value, view, block, 1)
        )
    }
}
