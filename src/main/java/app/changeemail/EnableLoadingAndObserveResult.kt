package app.changeemail

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

class EnableLoadingAndObserveResult(private val viewModel: ChangeEmailViewModel) {

    suspend fun observe() {
        // On DataFlowError nothing else happens; only a value resets mutableReAuth to null.
        when (viewModel.emailValidator.run(true))
        {
            is DataFlowError -> return
            is DataFlowValue -> viewModel.mutableReAuth.k(null)
        }
    }
}
