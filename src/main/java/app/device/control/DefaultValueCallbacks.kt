package app.device.control

import app.analytics.Analytics
import app.cache.SharedPool
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared collectors of the device screen's side streams that need no collector state: each value
 * is only logged.
 */
object DefaultValueCallbacks {
    /** Diagnostic events of the resource provider. */
    @JvmField
    val onDiagnostics = FlowCollector<Any?> { value ->
        SharedPool.pool.tag("DeviceDataCollector")
        Analytics.d("diagnostics: $value")
    }

    /** Profile changes of the selected device's owner. */
    @JvmField
    val onProfile = FlowCollector<Any?> { value ->
        SharedPool.pool.tag("DeviceDataCollector")
        Analytics.d("profile: $value")
    }
}
