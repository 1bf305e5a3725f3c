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
     * [select] by the names most screens call it with: onFailure gets the error, onSuccess the
     * value. The handlers' parameter types are taken on trust (an outcome a Java method gives as a
     * raw DeferredAction carries no types), so a handler of the wrong type fails with
     * ClassCastException when it runs. Positional calls whose handlers fit L and R take the
     * [select] above; the trailing flag only tells the two apart.
     */
    @Suppress("UNCHECKED_CAST")
    fun <A, B, T> select(onFailure: (A) -> T, onSuccess: (B) -> T, @Suppress("UNUSED_PARAMETER") byOutcome: Boolean = true): T =
        when (this) {
            is DataFlowError -> onFailure(error as A)
            is DataFlowValue -> onSuccess(value as B)
            else -> error("Unknown DeferredAction: $this")
        }

    /** [select] by the name the add-device screens call it with. */
    fun <A, B, T> fold(onError: (A) -> T, onValue: (B) -> T): T = select(onFailure = onError, onSuccess = onValue)

    /**
     * The value is dropped on success. Only the error is carried over.
     */
    fun toStep(): ResolvableStep = when (this) {
        is DataFlowValue -> SuccessResult()
        is DataFlowError -> FailureResult(error)
        else -> error("Unknown DeferredAction: $this")
    }
}

