/*
 * Reloads devices with true, then posts a non-null message or, when it is null, clears the event
 * queue value.
 */
package app.settings.deletecodes

internal suspend fun notifyResultAction(viewModel: DeleteNotOwnerDeviceCodesViewModel, message: String?) {
    viewModel.codesRepository.mainComponent.loadDevices(true)

    if (message != null) {
        viewModel.mutableMessage.value = message
    } else {
        viewModel.eventQueue.value = null
    }
}
