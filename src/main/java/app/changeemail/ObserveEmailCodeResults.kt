/*
 * Runs phoneValidator on the email and hands the result to select with handleFailure and
 * handleEmailCodeRequested.
 */
package app.changeemail

class ObserveEmailCodeResults(private val viewModel: ChangeEmailViewModel, private val email: String) {

    suspend fun observe() {
        viewModel.phoneValidator.run(email).select(
            viewModel::handleFailure,
            viewModel::handleEmailCodeRequested
        )
    }
}
