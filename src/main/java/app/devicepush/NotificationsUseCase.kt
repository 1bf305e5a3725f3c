package app.devicepush

import app.device.api.DeviceApi
import app.device.event.DeviceEvent
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

/** The push-settings screen's enable/disable request for a device's notifications. */
class NotificationsUseCase(private val api: DeviceApi) {
    val repository: NotificationsUseCase get() = this

    suspend fun enableDeviceNotifications(model: ua.branoto.auto.domain.model.request.device.EnableDeviceNotificationsModel): Any? =
        api.enableNotifications(model)
}

/**
 * Hands a request's outcome to one of the two handlers: a DataFlowError or a failed kotlin
 * Result to onFailure, a DataFlowValue, a successful Result or a plain answer to onSuccess.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <B> Any?.fold(onFailure: (DeviceEvent) -> Unit, onSuccess: (B) -> Unit) {
    when (this) {
        is DataFlowError -> onFailure(error)
        is DataFlowValue -> onSuccess(value as B)
        is Result<*> -> if (isSuccess) onSuccess(getOrNull() as B) else onFailure(DeviceEvent())
        else -> onSuccess(this as B)
    }
}

/** [fold] for success handlers that don't read the value. */
@JvmName("foldIgnoringValue")
internal inline fun Any?.fold(onFailure: (DeviceEvent) -> Unit, onSuccess: () -> Unit) {
    fold<Any?>(onFailure) { _ -> onSuccess() }
}

/** Posts one event on the screen's event stream (E_2.k), under the flow name the steps use. */
internal fun <T> androidx.lifecycle.E_2<T>.emit(value: T?) {
    k(value)
}
