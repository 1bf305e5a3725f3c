/*
 * Suspend block that resets the secondary provider's token, then runs the primary provider's use
 * case with an empty model.
 */
package app.dialog

import app.coroutines.steps.EmptyModel
import kotlinx.coroutines.CoroutineScope

class NotificationTokenLoader(
    private val viewModel: BaseViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clear the stored token first
        viewModel.secondaryProvider?.setToken("")

        val config = viewModel.primaryProvider
        // A null provider or use case skips only the use-case step; the token reset has already
        // run.
        if (config != null) {
            val useCases = config.useCase
            if (useCases != null) {
                val model = EmptyModel()
                useCases.execute(model)
            }
        }
    }
}
