package app.car.info

/**
 * Emits [NoDeviceListEvent] to the command flow of [source].
 */
public class LoadDeviceListCoroutine(private val source: CommandManager) {
    public suspend fun load() {
        // NoDeviceListEvent is referenced without a constructor call, so every call emits that
        // same value.
        source.commandFlow.emit(NoDeviceListEvent)
    }
}
