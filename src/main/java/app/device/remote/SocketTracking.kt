package app.device.remote

import app.analytics.Analytics
import app.cache.SharedPool

/**
 * Logs one socket message under the given tag (the app's Timber-like log: the tag applies to the
 * next message).
 */
internal fun track(tag: String, message: String?) {
    SharedPool.pool.log(tag)
    Analytics.d(message.toString())
}
