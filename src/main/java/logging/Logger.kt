package logging

import android.util.Log

/**
 * The app's debug log: tag() names the source of the next line, log() writes it.
 */
object Logger {
    @Volatile
    private var currentTag: String = "Branoto"

    fun tag(tag: String): Logger {
        currentTag = tag
        return this
    }

    @JvmField
    val tree: Logger = this

    fun log(message: String = "") {
        Log.d(currentTag, message)
    }
}
