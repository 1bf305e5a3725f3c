package app.sync

import app.tasks.PendingTask

/** A client whose calls go through runner. */
class SyncClient(@JvmField val runner: Runner = Runner()) {
    /** Turns an action into pending work. */
    class Runner {
        fun call(action: () -> Any?): PendingTask = PendingTask(action)
    }
}
