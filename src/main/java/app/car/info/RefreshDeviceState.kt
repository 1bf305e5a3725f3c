package app.car.info

/**
 * Emits the current command state of the device to the event flow.
 */
public class RefreshDeviceState(private val source: CommandManager) {
    public suspend fun refresh() {
        // The state is read before emit, so it reflects when refresh ran.
        source.eventFlow.emit(source.getCommandState(source.deviceId))
    }
}
