package app.http

import java.util.concurrent.Executor

/** A call whose callback runs on executor (e.g. the main thread) instead of the network thread. */
class ExecutorCall(private val executor: Executor, private val delegate: RemoteCall) : RemoteCall {
    override fun enqueue(callback: (Result<Any?>) -> Unit) {
        delegate.enqueue { result -> executor.execute { callback(result) } }
    }

    override fun cancel() = delegate.cancel()
}
