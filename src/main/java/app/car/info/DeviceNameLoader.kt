/*
 * Wraps one emission of a name into the error flow of the command manager as a suspend function of
 * a scope, so it can run as a coroutine body.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope

/**
 * Emits [name] to the error flow of [source].
 */
public class DeviceNameLoader(private val source: CommandManager, private val name: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is discarded.
     */
    constructor(source: CommandManager, name: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(source, name)

    override suspend fun invoke(scope: CoroutineScope) = load()

    public suspend fun load(): Unit = source.errorFlow.emit(name)
}
