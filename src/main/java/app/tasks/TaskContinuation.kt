package app.tasks

/** Continues work with the data of the step before it. */
interface TaskContinuation {
    fun subscribe(data: Any): PendingTask
}
