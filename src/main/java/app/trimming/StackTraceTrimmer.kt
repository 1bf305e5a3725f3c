package app.trimming

/** Shortens an over-long stack trace before it is reported; a trace that fits comes back as is. */
interface StackTraceTrimmer {
    fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
