/*
 * Sends one core-setting change for the device held by the view model and reports the outcome
 * through its LiveData events. sendCoreSettings builds the request, awaits updateCoreSettings, and
 * routes a DataFlowError to handleFailure2 or a DataFlowValue to the result and navigation events;
 * the wrapper class lets it be launched as a coroutine block.
 */
package alvivan

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.request.device.RequestChangeCoreSettingsModel

internal suspend fun sendCoreSettings(viewModel: DcsChangeDataViewModel, value: String) {
    // The change map has a single entry keyed by the parameter id as text, so paramId 7 and value
    // "12" give {"7": "12"}.
    val request = RequestChangeCoreSettingsModel(
        viewModel.model.device.id,
        viewModel.model.device.type,
        viewModel.model.sectionId,
        mapOf(Pair(viewModel.model.paramId.toString(), value)),
    )
    viewModel.deviceEventsUseCase.deviceApi.updateCoreSettings(request).also { result ->
        when (result) {
            is DataFlowError -> viewModel.handleFailure2(result.error)
            is DataFlowValue -> {
                viewModel.resultEvent.postValue(null)
                viewModel.navigationEvent.postValue(null)
            }
        }
    }
}

/**
 * sendCoreSettings as a coroutine body (the trailing constructor argument is the launching
 * continuation, always null): the change-data screen sends the entered value once the user
 * confirmed it (app.devicesettings.changedata.ChangeDataConfirmListener).
 */
class SendCoreSettingsContinuation(
    private val viewModel: DcsChangeDataViewModel,
    private val value: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(
        viewModel: DcsChangeDataViewModel,
        value: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, value)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = sendCoreSettings(viewModel, value)
}
