package app.coroutines.steps

sealed class DeferredAction<out L, out R> {
    /**
     * The callback runs only on a value. Errors pass through unchanged.
     */
    suspend fun collectStep(callback: suspend (R) -> Unit): DeferredAction<L, R> {
        if (this is DataFlowValue) {
            callback(value)
        }
        return this
    }

    /**
     * Exactly one of the two handlers runs.
     */
    fun <T> select(onError: (L) -> T, onValue: (R) -> T): T {
        return when (this) {
            is DataFlowError -> onError(error)
            is DataFlowValue -> onValue(value)
        }
    }

    /**
     * The value is dropped on success. Only the error is carried over.
     */
    fun toStep(): ResolvableStep = when (this) {
        is DataFlowValue -> SuccessResult()
        is DataFlowError -> FailureResult(error)
    }
}
