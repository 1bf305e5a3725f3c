package app.devicesettings

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

/**
 * The outcome of a DeviceApi call (seen from Kotlin as Any?, it is a DataFlowError or a
 * DataFlowValue) handed to one of two handlers: the error to onError, the value to onValue.
 */
@Suppress("UNCHECKED_CAST")
internal fun <A> Any?.select(onError: (A) -> Any?, onValue: (Any?) -> Any?) {
    when (this) {
        is DataFlowError -> onError(error as A)
        is DataFlowValue -> onValue(value)
    }
}
