package app.future

import java.util.concurrent.CompletableFuture

/** A future the producer completes by hand: complete with a value, or fail with a cause. */
class ResultFuture : CompletableFuture<Any?>() {
    fun fail(cause: Throwable): Boolean = completeExceptionally(cause)
}
