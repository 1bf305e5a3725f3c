package app.devicesettings

import app.device.BaseSelector
import ua.branoto.auto.domain.model.request.device.RequestChangeCoreSettingsModel
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel

/**
 * Sends the values for the model's section, then passes the call's result to manager.callback
 * along with the modified selectors in a SwitchLambda.
 */
suspend fun applyCoreSettings(
    manager: DeviceCoreSettingsManager,
    model: DeviceCoreSettingsCustomNavigationModel,
    values: Map<String,String>,
    modifiedItems: List<BaseSelector>,
) {
    val data: RequestChangeCoreSettingsModel
    data = RequestChangeCoreSettingsModel(
        model.deviceData.id,
        model.deviceData.type,
        model.sectionId, values)

    val call = manager.otherDataSource.updateCoreSettings(data)
    call.select(manager.callback, SwitchLambda(
        modifiedItems, 2, manager
    ))
}
