package app.auth.login

class UserDataLoader(private val viewModel: DeviceCodeViewModel) {
    suspend fun load() {
        // Exactly one handler runs: failures go to handleFailure, results to handleUserData.
        viewModel.repository.execute(false).select(
            ifLeft = viewModel::handleFailure,
            ifRight = viewModel::handleUserData
        )
    }
}
