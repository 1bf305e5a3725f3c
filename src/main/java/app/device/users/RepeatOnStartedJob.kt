/*
 * Wraps one call of repeatOnStarted, with a lifecycle owner, a flow and the users fragment, as a
 * suspend lambda on a CoroutineScope, so a coroutine launcher can start it; the scope it receives
 * is not passed on.
 */
package app.device.users

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The collect job as DeviceUsersBaseFragment.observeState launches it:
 * new RepeatOnStartedLambda(owner, flow, null, fragment) runs [repeatOnStarted].
 */
class RepeatOnStartedLambda(
    private val owner: LifecycleOwner,
    private val flow: i5.o,
    private val fragment: DeviceUsersBaseFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes the arguments in the launcher's order, including an unused completion, and drops that
     * completion.
     */
    constructor(
        owner: LifecycleOwner,
        flow: i5.o,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        fragment: DeviceUsersBaseFragment,
    ) : this(owner, flow, fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        repeatOnStarted(owner, flow, fragment)
    }
}
