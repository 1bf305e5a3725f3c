package app.coroutines.steps

import app.device.event.DeviceEvent

/** A step that succeeded, with the data it produced (none for a plain success). */
open class SuccessResult @JvmOverloads constructor(@JvmField val data: Any? = null) : ResolvableStep() {
    /** The server's message that came with the data, when it gave a non-blank one. */
    @JvmField
    var message: String? = null

    override fun equals(other: Any?): Boolean =
        other is SuccessResult && other.javaClass == javaClass && other.data == data

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "Success(data=$data)"
}

/** A step that needed no work (the cached data was fresh); it counts as a success. */
class EmptyResult : SuccessResult(null)

/** A success carrying data, under the name its callers import. */
class Success(data: Any?) : SuccessResult(data)

/** A step that failed with error. */
open class FailureResult(@JvmField val error: DeviceEvent) : ResolvableStep() {
    override fun equals(other: Any?): Boolean =
        other is FailureResult && other.javaClass == javaClass && other.error == error

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "Failure(error=$error)"
}

/** A failure, under the name its callers import. */
class Failure(error: DeviceEvent) : FailureResult(error)

/** The data of a call that returns nothing; every EmptyModel equals every other. */
class EmptyModel {
    override fun equals(other: Any?): Boolean = other is EmptyModel

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyModel"

    companion object {
        @JvmField
        val INSTANCE = EmptyModel()
    }
}

/** A call's outcome: an error (DataFlowError) or a value (DataFlowValue). */
typealias DataFlow<T> = DeferredAction<DeviceEvent, T>

/** A call's outcome with its error type named. */
typealias AttrSet<L, R> = DeferredAction<L, R>

/** A step's outcome: SuccessResult, EmptyResult or FailureResult. */
typealias DataResult<T> = ResolvableStep
