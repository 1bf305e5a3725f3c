package app.tasks

/** Work handed to a runner; the answer comes later through await. */
class PendingTask(private val block: () -> Any?) {
    @Volatile
    private var done = false
    private var result: Any? = null

    /** Runs the work now if it has not run yet and gives its answer. */
    @Synchronized
    fun await(): Any? {
        if (!done) {
            result = block()
            done = true
        }
        return result
    }
}
