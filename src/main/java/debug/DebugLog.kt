package debug

import logging.Logger

object DebugLog {
    /** Writes the pending debug line under the tag last given to Logger. */
    fun flush() {
        Logger.log()
    }
}
