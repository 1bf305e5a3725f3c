package app.coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation with its own [context] that calls [block] with [receiver]
 * on its first resume and passes the result through on its second one.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
public class IntrinsicCoroutineStarter (
        completion: Continuation<*>,
        context: CoroutineContext,
        private val block: Function2<Any?, Continuation<Any?>, Any?>,
        private val receiver: Any?,
    ) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * 0 before the first resume, 1 after [block] has been called, 2 once done; a third resume
     * throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows an exception passed to the first resume, so [block] is not called.
                result.getOrThrow()
                // [block] receives this continuation, so if it suspends, its later resume comes
                // back here with label 1.
                block(receiver, this)
            }
            1 -> {
                label = 2
                // Passes the outcome of [block] on to the completion.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
