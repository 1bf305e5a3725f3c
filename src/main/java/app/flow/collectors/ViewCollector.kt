/*
 * Collects flow through a new UiStateCollector, built on each call from the caller's scope, block
 * and the fixed selector 4.
 */
package app.flow.collectors

import app.clicks.UiStateCollector
import app.branoto.security.AppSecurityHelper
import kotlinx.coroutines.CoroutineScope as v_2
import distinct.u_2

class ViewCollector(
    private val flow: u_2,
    private val block: AppSecurityHelper
) {
    suspend fun collect(value: v_2) {
        // The last argument selects the collector's behaviour
        flow.collect(
            UiStateCollector(value, block, 4)
        )
    }
}
