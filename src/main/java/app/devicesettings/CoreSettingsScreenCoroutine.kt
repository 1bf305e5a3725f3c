/*
 * Fetches one setting's core settings for the screen that model describes, once per invoke, and
 * routes the result to manager. The request combines the device id, the setting id and the device
 * type in that order. The result then goes to select with manager.handleFailure as the first
 * handler and handleCoreSettingsScreen as the second.
 */
package app.devicesettings

import ua.branoto.auto.domain.model.request.device.RequestCoreSettingsModel
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel

class CoreSettingsScreenCoroutine(private val manager: DeviceCoreSettingsManager, private val model: DeviceCoreSettingsCustomNavigationModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The completion argument is dropped; only manager and model are kept.
     */
    constructor(manager: DeviceCoreSettingsManager, model: DeviceCoreSettingsCustomNavigationModel, completion: kotlin.coroutines.Continuation<*>?) : this(manager, model)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val dataSource = manager.dataSource.deviceApi
        val deviceId = model.deviceData.id
        val settingId = model.settingId
        val deviceType = model.deviceData.type
        val inputModel = RequestCoreSettingsModel(deviceId, settingId, deviceType)
        val dataModels = dataSource.fetchCoreSettings(inputModel)
        dataModels.select(
            manager.handleFailure,
            manager::handleCoreSettingsScreen
        )
    }
}
