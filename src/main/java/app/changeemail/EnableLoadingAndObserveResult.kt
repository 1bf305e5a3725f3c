/*
 * Runs emailValidator with true; only when the result is a DataFlowValue does it call k(null) on
 * mutableReAuth, and a DataFlowError returns with nothing done.
 */
package app.changeemail

import app.session.execute

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

class EnableLoadingAndObserveResult(private val viewModel: ChangeEmailViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation is ignored, so both constructors yield the same object.
     */
    constructor(viewModel: ChangeEmailViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()


    suspend fun observe() {
        when (viewModel.emailValidator.execute(true))
        {
            is DataFlowError -> return
            is DataFlowValue -> viewModel.mutableReAuth.k(null)
        }
    }
}
