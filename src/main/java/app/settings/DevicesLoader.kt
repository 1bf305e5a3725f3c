package app.settings

import app.coroutines.steps.FailureResult
import app.coroutines.steps.SuccessResult

class DevicesLoader(private val viewModel: SettingsViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(viewModel: SettingsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The device list (cached unless stale): a failure goes to kind 3 and the list to kind 4,
        // both on the same view model.
        when (val action = viewModel.subscriptionUseCase.mainComponent.loadCachedDevices(false)) {
            is FailureResult -> SettingsCallbackAdapter(1, viewModel, SettingsViewModel::class.java, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 3).invoke(action.error)
            is SuccessResult -> SettingsCallbackAdapter(1, viewModel, SettingsViewModel::class.java, "handleDevices", "handleDevices(Ljava/util/List;)V", 0, 4).invoke(action.data)
        }
    }
}
