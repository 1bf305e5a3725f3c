package app.support

import androidx.work.impl.WorkDatabase

/**
 * The clean-up a work-database holder keeps (kind 3): run, it prunes the finished work that no
 * other work depends on.
 */
class BottomNavMenuView(private val database: WorkDatabase, @JvmField val kind: Int) : Runnable {
    override fun run() {
        database.workSpecDao().pruneFinishedWorkWithZeroDependentsIgnoringKeepForAtLeast()
    }
}
