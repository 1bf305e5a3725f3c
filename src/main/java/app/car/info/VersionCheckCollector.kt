package app.car.info

import kotlinx.coroutines.CoroutineScope

private suspend fun CarInfoViewModel.checkCodeVersion() {
    // A failed version request is ignored.
    versionUseCase.repository.getAppVersion().select(
        errorBlock = {},
        successBlock = this::handleVersion,
    )
}

/** Checks the app version for the car screen (its view model launches it). */
internal class VersionCheckCollector(private val viewModel: CarInfoViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CarInfoViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkCodeVersion()
    }
}
