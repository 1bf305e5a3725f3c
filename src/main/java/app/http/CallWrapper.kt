package app.http

import java.lang.reflect.Type

/** Wraps the calls of one declared response type, e.g. so their callbacks run on an executor. */
interface CallWrapper {
    fun getType(): Type

    fun wrapCallback(streamReader: RemoteCall): Any
}
