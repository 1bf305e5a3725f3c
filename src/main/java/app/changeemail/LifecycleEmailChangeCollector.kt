/*
 * Collects the UI state flow into the fragment only while the owner is at least STARTED. Each time
 * the lifecycle reaches STARTED, repeatOnLifecycle starts a new EmailChangeCollector, and it
 * cancels that collector when the lifecycle drops below STARTED. collect suspends until the
 * lifecycle is destroyed.
 */
package app.changeemail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as x_2
import distinct.o
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class LifecycleEmailChangeCollector(
    private val owner: x_2,
    private val flow: o,
    private val fragment: ChangeEmailFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * As ChangeEmailFragment launches it: any state flow of the UI state and the launching
     * continuation (unused).
     */
    constructor(
        owner: x_2,
        flow: StateFlow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        fragment: ChangeEmailFragment,
    ) : this(owner, flow as? o ?: o(flow), fragment)


    /**
     * A paused but visible screen is still STARTED, so collection continues while paused.
     */
    private val state = Lifecycle.State.STARTED

    suspend fun collect() {
        owner.repeatOnLifecycle(state)
        { EmailChangeCollector(flow, fragment).collect(this) }
    }

    /**
     * The passed scope is ignored.
     */
    override suspend fun invoke(p1: CoroutineScope) = collect()
}
