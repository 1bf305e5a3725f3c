/*
 * Sends a reset request through the session repository's remote data source and passes a failed
 * result to handleResetFailure and a successful one to handleSubscriptionReseted.
 */
package app.subscription

import app.device.remote.SessionRepository
import app.data.command.UserServiceContinuation

class SubscriptionResetCoroutine(
    private val viewModel: SelectSubscriptionDevicesViewModel
) {

    suspend operator fun invoke() {
        // The cast throws ClassCastException when signupRepository is not a SessionRepository.
        val remoteDataSource = (viewModel.apiProvider.signupRepository as SessionRepository).remoteDataSource
        // The reset request runs on the remote data source's own dispatcher
        val result = remoteDataSource.safeApiCall(
            remoteDataSource.dispatcher,
            UserServiceContinuation(remoteDataSource, null, 6)
        )
        result.fold(viewModel::handleResetFailure, viewModel::handleSubscriptionReseted)
    }
}
