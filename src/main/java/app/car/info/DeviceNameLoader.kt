package app.car.info

/**
 * Emits [name] to the error flow of [source].
 */
public class DeviceNameLoader(private val source: CommandManager, private val name: String) {
    /**
     * The caller resumes only after the error flow accepts [name].
     */
    public suspend fun load(): Unit = source.errorFlow.emit(name)
}
