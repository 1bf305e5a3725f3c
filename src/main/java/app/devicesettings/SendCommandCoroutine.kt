/*
 * Sends the command named by a notification button to the view model's device, through
 * secondaryStateOwner's deviceApi. A failure goes to viewModel.handleFailure. A result goes to
 * collectDataFlow together with the button, so the handler knows which button it answers.
 */
package app.devicesettings

import ua.branoto.auto.domain.model.request.device.RequestCommandModel
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel

class SendCommandCoroutine(private val viewModel: DeviceCoreSettingsCustomViewModel, private val button: InAppNotificationButtonModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(viewModel: DeviceCoreSettingsCustomViewModel, button: InAppNotificationButtonModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, button)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val dataSource = viewModel.secondaryStateOwner.deviceApi
        val deviceId = viewModel.dataModel.deviceData.id
        val deviceType = viewModel.dataModel.deviceData.type
        // A null action becomes an empty command string; the request is still sent.
        val command = button.action.orEmpty()
        val inputModel = RequestCommandModel(deviceId, deviceType, command)
        val dataModels = dataSource.sendCommand(inputModel)
        dataModels.select(
            viewModel::handleFailure
        ) { model ->
            viewModel.collectDataFlow(button, model)
        }
    }
}
