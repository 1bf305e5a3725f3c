package app.work

import app.state.WorkState

/** The work is queued or running. */
class InProgressState : WorkState()

/** The work finished. */
class ScanStore : WorkState()

/** The work failed with cause. */
class FailureHandler(@JvmField val cause: Throwable) : WorkState()

/** Queued work whose state can be observed. */
interface WorkOperation {
    companion object {
        /** The state every operation starts in. */
        @JvmField
        val INITIAL_STATE: WorkState = InProgressState()
    }
}
