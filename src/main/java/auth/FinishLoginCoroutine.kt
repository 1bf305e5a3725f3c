package auth

import kotlinx.coroutines.CoroutineScope

/**
 * A finished login: the user's session (phone, e-mail, settings, subscription) is loaded through
 * the login's user-data use case, then the main screen opens.
 */
class FinishLoginCoroutine(private val viewModel: BasePinCodeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userDataUseCase.sessionRepository.fetchConfig(true)
        viewModel.mainNavigationLiveData.k(null)
    }
}
