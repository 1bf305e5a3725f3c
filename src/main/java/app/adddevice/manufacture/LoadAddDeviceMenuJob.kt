/*
 * Adds a demo device through the view model's models source. On success it sets the close stream
 * defined below to null, and on failure it passes the error to the view model's failure handler.
 */
package app.adddevice.manufacture

import app.support.MultiHolder
import app.coroutines.steps.EmptyModel
import kotlinx.coroutines.CoroutineScope

internal class LoadAddDeviceMenuJob(
    val viewModel: AddDeviceModelsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val models = AddDeviceModelsViewModel.DEFAULT_DEMO_VALUES
        // fold takes the failure handler first. The key and the default demo values are fixed, so
        // every run sends the same request.
        viewModel.modelsSource.updateDevice(MultiHolder("device/add/0", models)).fold(viewModel::handleFailure, ::handleSuccess)
    }

    private fun handleSuccess(value: EmptyModel) {
        viewModel.modelsState.value = null
    }

}

/** The demo device was added: the add-device flow closes (the base's close stream). */
private val AddDeviceModelsViewModel.modelsState get() = closeEvents
