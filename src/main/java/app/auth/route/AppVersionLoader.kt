/*
 * Fetches the app version data once from the main component's receiver and hands the result to the
 * ReferralStore. An error goes to handleFailure, while a value is stored as appVersion.
 */
package app.auth.route

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.menu.compat.ReceiverHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.response.app.AppVersioningModel

/**
 * The launch screen's version check, launched in the view model's scope; completion is unused.
 */
class AppVersionLoader(
    private val viewModel: ReferralStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Any other result type matches neither branch and is ignored.
        when (val model = (viewModel.mainComponent.receiver as ReceiverHolder).fetch()) {
            is DataFlowError -> viewModel.handleFailure(model.error)
            is DataFlowValue -> {
                viewModel.appVersion = model.value as AppVersioningModel
                // onReady is called only when ready is already true; otherwise this loader just
                // stores the version.
                if (viewModel.ready) viewModel.onReady()
            }
        }
    }
}
