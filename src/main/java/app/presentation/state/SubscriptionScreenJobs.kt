package app.presentation.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started with the view model: the screen begins loading (onStartLoading). */
class NoOpCallbacks(
    private val viewModel: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onStartLoading()
    }
}

/** After the app state check: the payment part reloads what it shows. */
class EmailRegistrationViewModel(
    private val viewModel: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}

/** Checkout: the payment part creates the payment for the selected option (retry). */
class DevicesViewModel(
    private val viewModel: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.delegate.retry()
    }
}
