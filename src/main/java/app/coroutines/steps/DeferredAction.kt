package app.coroutines.steps

abstract class DeferredAction<out L, out R> {
    /**
     * The callback runs only on a value. Errors pass through unchanged.
     */
    suspend fun collectStep(callback: suspend (R) -> Unit): DeferredAction<L, R> {
        if (this is DataFlowValue) {
            @Suppress("UNCHECKED_CAST")
            callback(value as R)
        }
        return this
    }

    /**
     * Exactly one of the two handlers runs.
     */
    fun <T> select(onError: (L) -> T, onValue: (R) -> T): T {
        @Suppress("UNCHECKED_CAST")
        return when (this) {
            is DataFlowError -> onError(error as L)
            is DataFlowValue -> onValue(value as R)
            else -> error("Unknown DeferredAction: $this")
        }
    }

    /**
     * The value is dropped on success. Only the error is carried over.
     */
    fun toStep(): ResolvableStep = when (this) {
        is DataFlowValue -> SuccessResult()
        is DataFlowError -> FailureResult(error)
        else -> error("Unknown DeferredAction: $this")
    }
}
