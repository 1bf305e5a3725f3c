package app.coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that calls [block] with [receiver] on its first resume
 * and passes the result through on its second one.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
public class UninterceptedCoroutineStarter(
        completion: Continuation<*>,
        private val block: Function2<Any?, Continuation<Any?>, Any?>,
        private val receiver: Any?,
    ) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    /**
     * 0 before the first resume, 1 after [block] has been called, 2 once done; any further resume
     * throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows an exception the coroutine was resumed with, so [block] is not called
                // after a failed start.
                result.getOrThrow()
                block(receiver, this)
            }
            1 -> {
                label = 2
                // The outcome of [block] is passed on to the completion.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
