/*
 * Sends the same request as LoadCoreSettingsCoroutine after a pause. If that succeeds, it asks
 * deviceCoreSettingsManager to reload from the dataModel it stores.
 */
package app.devicesettings

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import kotlinx.coroutines.delay
import ua.branoto.auto.domain.model.request.device.RequestCoreSettingsModel

class RetryCoreSettingsCoroutine(private val viewModel: DeviceCoreSettingsCustomViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(viewModel: DeviceCoreSettingsCustomViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    // Re-queries the section after a pause; on success waits again and reloads the current settings
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // 15000 ms is 15 s. delay is cancellable, so cancelling the launching scope during this
        // wait skips the request.
        delay(15000L)
        val dataSource = viewModel.primaryStateOwner.deviceApi
        val deviceId = viewModel.dataModel.deviceData.id
        val sectionId = viewModel.dataModel.sectionId
        val deviceType = viewModel.dataModel.deviceData.type
        val inputModel = RequestCoreSettingsModel(deviceId, sectionId, deviceType)
        val dataModels = dataSource.saveCoreSettings(inputModel)
        // Unlike LoadCoreSettingsCoroutine, this drops an error without reporting it, and no
        // reload follows.
        when (dataModels) {
            is DataFlowError -> return
            is DataFlowValue -> {
                // 5 s more, so a reload starts no sooner than 20 s after launch, plus the request
                // time.
                delay(5000L)
                // If the manager holds no dataModel, nothing is reloaded.
                viewModel.deviceCoreSettingsManager.dataModel?.let {
                    viewModel.deviceCoreSettingsManager.loadSettings(it)
                }
            }
        }
    }
}
