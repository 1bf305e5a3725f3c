package app.car.info

import android.util.Log

/**
 * Debug log of the command flow: one info line per call under the given tag.
 */
object DebugLogger {
    fun inf(tag: String, message: String) {
        Log.i(tag, message)
    }
}
