package app.car.info

import app.coroutines.steps.DeferredAction
import app.menu.compat.ReceiverHolder

/**
 * The car screen's app version check: the backend's versioning answer through the version
 * service's receiver (the ReceiverHolder of MainComponentSuspendFunction kind 0).
 */
class AppVersionUseCase(private val source: Any?) {
    val repository: AppVersionUseCase get() = this

    suspend fun getAppVersion(): DeferredAction<Any?, Any?> = (source as ReceiverHolder).fetch()
}
