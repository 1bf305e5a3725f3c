package app.http

/** One HTTP call that is answered through a callback. */
interface RemoteCall {
    /** Starts the call; callback gets the answer or the failure. */
    fun enqueue(callback: (Result<Any?>) -> Unit)

    fun cancel()
}
