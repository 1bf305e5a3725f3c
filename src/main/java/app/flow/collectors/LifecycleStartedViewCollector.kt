/*
 * Follows the same lifecycle-bound pattern without a view: while the owner is at least STARTED,
 * flow is collected through a new ViewCollector, which restarts on each return to STARTED.
 */
package app.flow.collectors

import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as x_2
import app.branoto.security.AppSecurityHelper
import distinct.u_2

class LifecycleStartedViewCollector(
    private val lifecycleOwner: x_2,
    private val flow: u_2,
    private val block: AppSecurityHelper
) {
    private val state = p_2.STARTED
    
    suspend fun launch() {
        lifecycleOwner.repeatOnLifecycle(state) {
            ViewCollector(flow, block).collect(this)
        }
    }
}
