package app.changeemail

class DisableLoadingFlag(private val viewModel: ChangeEmailViewModel) {

    suspend fun disable() {
        // Passes false; EnableLoadingAndObserveResult passes true to the same runner.
        viewModel.emailValidator.run(false)
    }
}
