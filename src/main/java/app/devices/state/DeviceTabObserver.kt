/*
 * Collects the session repository's state flow, reached through the view model's logger, into a
 * ViewStateReducer of type 2. The reducer treats any type other than 0 or 1 as user settings, so
 * each value refreshes the email-confirmed flag in the header state.
 */
package app.devices.state

import app.device.remote.SessionRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
class DeviceTabObserver(private val viewModel: DeviceInfoViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launch form: the Java caller passes a trailing (null) continuation. */
    constructor(viewModel: DeviceInfoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        observe()
    }

    suspend fun observe() {
        val repo = viewModel.logger.repository as SessionRepository
        val stateFlow = repo.stateFlow
        stateFlow.collect(ViewStateReducer(viewModel, 2))
    }
}
