package app.subscription.change

import app.coroutines.steps.DataFlow
import app.data.command.UserServiceContinuation
import app.session.DeviceInitUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reload as SubscriptionsViewModel launches it (view model, launching continuation): runs
 * the ReloadStateCoroutine function.
 */
class ReloadStateCoroutine(
    private val viewModel: SubscriptionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ReloadStateCoroutine(viewModel)
    }
}

/**
 * The payments load as SubscriptionsViewModel launches it (view model, launching continuation):
 * runs the PaymentsLoadCoroutine function.
 */
class PaymentsLoadCoroutine(
    private val viewModel: SubscriptionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        PaymentsLoadCoroutine(viewModel)
    }
}

/**
 * The reset use case called without a request: resets the user's tariff plan through the
 * session's remote data source (on its own dispatcher), as the devices-select screen does.
 */
internal suspend operator fun DeviceInitUseCase.invoke(): DataFlow<Any?> {
    val remoteDataSource = sessionRepository.remoteDataSource
    return remoteDataSource.safeApiCall(
        remoteDataSource.dispatcher,
        UserServiceContinuation(remoteDataSource, null, 6)
    )
}
