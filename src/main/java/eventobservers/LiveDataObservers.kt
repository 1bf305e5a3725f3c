@file:JvmName("LiveDataObservers")

package eventobservers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/*
 * Screen-side binding of view-model streams, called on the screen itself (the lifecycle owner).
 * Every stream is observed with that owner, so nothing is delivered once it is destroyed. Values
 * reach the action as the type it takes, unchecked: a stream of another type fails where the
 * action first uses the value.
 */

/** Hands every state value to action. */
@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.observe(data: LiveData<*>, action: (T) -> Unit) {
    data.observe(this) { action(it as T) }
}

/** Hands every state value to action (the same binding under the name the map screen uses). */
@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.observeData(data: LiveData<*>, action: (T) -> Unit) {
    data.observe(this) { action(it as T) }
}

/** Hands every one-off event's value to action. */
@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.observeEvent(events: LiveData<*>, action: (T) -> Unit) {
    events.observe(this) { action(it as T) }
}

/** Runs action for every event the stream emits; the value itself is not used. */
fun LifecycleOwner.observeAction(events: LiveData<*>, action: () -> Unit) {
    events.observe(this) { action() }
}

/** Runs callback for every event the stream emits; the value itself is not used. */
fun LifecycleOwner.withCallback(events: LiveData<*>, callback: () -> Unit) {
    events.observe(this) { callback() }
}
