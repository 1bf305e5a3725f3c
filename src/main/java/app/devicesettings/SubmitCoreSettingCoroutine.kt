package app.devicesettings

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.ValueView
import app.ui.buttons.OutlinedButtonStyle
import ua.branoto.auto.domain.model.request.device.RequestChangeCoreSettingsModel

/**
 * Clears the item's value by sending an empty string under its valueViewId for the current
 * section.
 */
suspend fun submitCoreSetting(
    viewModel: CoreSettingsBaseViewModel, item: ValueView,
) {
    // The button style is set before the request and is left unchanged here on either outcome.
    viewModel.uiState.value = OutlinedButtonStyle.INSTANCE

    val data = RequestChangeCoreSettingsModel(
        viewModel.settingsNavigationModel.deviceData.id,
        viewModel.settingsNavigationModel.deviceData.type,
        viewModel.settingsNavigationModel.sectionId,
        mapOf(Pair(item.valueViewId.toString(), "")),
    )
    when (val apiResponse = viewModel.settingsRepository.dataSource.updateCoreSettings(data)) {
        is DataFlowValue -> {
            // Without a loaded dataModel, success triggers no reload.
            viewModel.deviceCoreSettingsManager.dataModel?.let {
                viewModel.deviceCoreSettingsManager.loadSettings(it)
            }
        }
        is DataFlowError -> viewModel.handleFailure2(
            apiResponse.error
        )
    }
}
