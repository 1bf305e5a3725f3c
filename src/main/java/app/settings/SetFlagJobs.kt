package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body SettingsViewModel.initSettings launches: stores false for the feedback flag. */
class SetFlagFalseContinuation(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: SettingsViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.setFlagFalse()
    }
}

/** Coroutine body SettingsViewModel.onAppUpdated launches: stores true for the feedback flag. */
class SetFlagTrueContinuation(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: SettingsViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.setFlagTrue()
    }
}
