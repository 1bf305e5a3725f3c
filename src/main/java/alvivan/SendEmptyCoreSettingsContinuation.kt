/*
 * Same request-and-report flow as sendCoreSettings, but the single parameter entry always carries
 * an empty string as its value; the class wraps it as a launchable coroutine block.
 */
package alvivan

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.request.device.RequestChangeCoreSettingsModel

class SendEmptyCoreSettingsContinuation(private val viewModel: DcsChangeDataViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(viewModel: DcsChangeDataViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sendEmptyCoreSettings(viewModel)
}

internal suspend fun sendEmptyCoreSettings(viewModel: DcsChangeDataViewModel) {
    val request = RequestChangeCoreSettingsModel(
        viewModel.model.device.id,
        viewModel.model.device.type,
        viewModel.model.sectionId,
        mapOf(Pair(viewModel.model.paramId.toString(), "")),
    )
    // On success both events get null, so the posting itself is the signal and carries no data;
    // postValue allows posting from a background thread.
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
