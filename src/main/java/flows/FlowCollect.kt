package flows

import androidx.lifecycle.LifecycleOwner
import eventobservers.EventObservers

/**
 * Runs [action] for each event of [source] (a LiveData, Flow or channel) while this owner is at
 * least started.
 */
fun LifecycleOwner.collectAfterStarted(source: Any, action: () -> Unit) {
    EventObservers.observe(this, source, action)
}

/** Hands each value of [source] to [action] while this owner is at least started. */
fun <T> LifecycleOwner.collectAfterStartedWithData(source: Any, action: (T) -> Unit) {
    EventObservers.observe(this, source, action)
}
