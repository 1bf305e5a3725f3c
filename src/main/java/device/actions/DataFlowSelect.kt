package device.actions

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

/**
 * The outcome of a DeviceApi call (seen from Kotlin as Any?, a DataFlowError or a DataFlowValue)
 * handed to one of two handlers: the error to onError, the value to onValue, each typed as the
 * handler takes it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <E, V> Any?.select(onError: (E) -> Any?, onValue: (V) -> Any?) {
    when (this) {
        is DataFlowError -> onError(error as E)
        is DataFlowValue -> onValue(value as V)
    }
}
