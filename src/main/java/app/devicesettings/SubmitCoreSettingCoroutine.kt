/*
 * Sends a change request for one value row with an empty string as its value, keyed by the row's
 * valueViewId, for the current screen's device and section. The save button is switched to its
 * outlined state before the request. On success the manager reloads its settings from its current
 * dataModel, and on failure the error goes to handleFailure2. SubmitCoreSettingCoroutine wraps
 * this call as a launchable suspend function of a CoroutineScope.
 */
package app.devicesettings

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.ValueView
import app.ui.buttons.OutlinedButtonStyle
import ua.branoto.auto.domain.model.request.device.RequestChangeCoreSettingsModel

suspend fun submitCoreSetting(
    viewModel: CoreSettingsBaseViewModel, item: ValueView,
) {
    viewModel.uiState.value = OutlinedButtonStyle.INSTANCE

    val data = RequestChangeCoreSettingsModel(
        viewModel.settingsNavigationModel.deviceData.id,
        viewModel.settingsNavigationModel.deviceData.type,
        viewModel.settingsNavigationModel.sectionId,
        mapOf(Pair(item.valueViewId.toString(), "")),
    )
    when (val apiResponse = viewModel.settingsRepository.dataSource.updateCoreSettings(data)) {
        is DataFlowValue -> {
            // With no dataModel the reload is skipped.
            viewModel.deviceCoreSettingsManager.dataModel?.let {
                viewModel.deviceCoreSettingsManager.loadSettings(it)
            }
        }
        is DataFlowError -> viewModel.handleFailure2(
            apiResponse.error
        )
    }
}

/**
 * The clear-value coroutine as SettingsDialogClickListener kind 0 launches it (the trailing
 * constructor argument is the launching continuation, always null): runs submitCoreSetting.
 */
class SubmitCoreSettingCoroutine(
    private val viewModel: CoreSettingsBaseViewModel,
    private val item: ValueView,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The completion argument is accepted so the launching code can pass it, and it is dropped.
     */
    constructor(
        viewModel: CoreSettingsBaseViewModel,
        item: ValueView,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, item)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = submitCoreSetting(viewModel, item)
}
