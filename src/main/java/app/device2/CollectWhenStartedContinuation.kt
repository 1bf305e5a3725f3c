/*
 * Runs collectCommands only while the fragment's view lifecycle is at least STARTED.
 * repeatOnLifecycle starts the collection on each start, cancels it on stop, and suspends until
 * the view is destroyed. CollectWhenStartedContinuation wraps that call as a suspend lambda for a
 * coroutine builder, keeping only the state flow and the fragment.
 */
package app.device2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.all_commands.AllCommandsFragment

suspend fun AllCommandsFragment.collectWhenStarted(commandsState: StateFlow<AllCommandsUiState>) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCommands(commandsState)
    }
}

/**
 * The launch form: new CollectWhenStartedContinuation(fragment, state, null, fragment) handed to a
 * coroutine builder runs collectWhenStarted on the last fragment.
 */
class CollectWhenStartedContinuation(
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    private val commandsState: StateFlow<AllCommandsUiState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: AllCommandsFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is ignored, because repeatOnLifecycle runs the collection in scopes of its
     * own.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.collectWhenStarted(commandsState)
    }
}
