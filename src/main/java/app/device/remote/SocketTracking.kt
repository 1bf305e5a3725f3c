package app.device.remote

import android.util.Log

/**
 * Logs one socket message under the given tag.
 */
internal fun track(tag: String, message: String?) {
    Log.d(tag, message.toString())
}
