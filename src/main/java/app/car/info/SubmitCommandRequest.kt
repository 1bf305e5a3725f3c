package app.car.info

import app.devices.model.DeviceInnerCommandModel

/**
 * Emits the text of [request] to the submit flow of [source].
 */
public class SubmitCommandRequest(private val source: CommandManager, private val request: DeviceInnerCommandModel) {
    /**
     * Only the text of [request] is emitted; the rest is dropped.
     */
    public suspend fun submit(): Unit =
        source.submitFlow.emit(request.text)
}
