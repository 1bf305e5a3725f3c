/*
 * Calls the view model's emailValidator with false and suspends until it returns.
 */
package app.changeemail

import app.session.execute

class DisableLoadingFlag(private val viewModel: ChangeEmailViewModel) {

    suspend fun disable() {
        viewModel.emailValidator.execute(false)
    }
}
