package app.crash

import app.trimming.StackTraceTrimmer

/**
 * The last-resort trimmer: keeps the first and the last half of maxFrames frames and drops the
 * middle, so both where the trace started and where it ended stay visible.
 */
class MiddleOutTrimmer @JvmOverloads constructor(private val maxFrames: Int = 1024) : StackTraceTrimmer {
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= maxFrames) return stackTrace
        val head = maxFrames / 2
        val tail = maxFrames - head
        return stackTrace.copyOfRange(0, head) + stackTrace.copyOfRange(stackTrace.size - tail, stackTrace.size)
    }
}
