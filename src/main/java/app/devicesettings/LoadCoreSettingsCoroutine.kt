/*
 * Sends the view model's device and section to saveCoreSettings through primaryStateOwner's
 * deviceApi, once per invoke. Only a failure is acted on, and its error is handed to
 * viewModel.collect.
 */
package app.devicesettings

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.request.device.RequestCoreSettingsModel

class LoadCoreSettingsCoroutine(private val viewModel: DeviceCoreSettingsCustomViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * completion is ignored; only the view model is kept.
     */
    constructor(viewModel: DeviceCoreSettingsCustomViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val dataSource = viewModel.primaryStateOwner.deviceApi
        val deviceId = viewModel.dataModel.deviceData.id
        val sectionId = viewModel.dataModel.sectionId
        val deviceType = viewModel.dataModel.deviceData.type
        // The section id fills the second slot here, where CoreSettingsScreenCoroutine puts a
        // setting id.
        val inputModel = RequestCoreSettingsModel(deviceId, sectionId, deviceType)
        val dataModels = dataSource.saveCoreSettings(inputModel)
        when (dataModels) {
            is DataFlowError -> viewModel.collect(dataModels.error)
            is DataFlowValue -> dataModels.value
        }
    }
}
