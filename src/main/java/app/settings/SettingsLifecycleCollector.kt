/*
 * Coroutine body that collects a flow into the settings fragment only while the owner's lifecycle
 * is at least STARTED. repeatOnLifecycle starts a fresh SettingsFlowCollector each time that state
 * is reached and cancels it when the owner drops below it, so collection restarts from scratch.
 * The body returns only when the owner is destroyed.
 */
package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment

class SettingsLifecycleCollector(private val owner: LifecycleOwner, private val flow: Flow<Any?>, private val fragment: SettingsFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(owner: LifecycleOwner, flow: Flow<Any?>, completion: kotlin.coroutines.Continuation<*>?, fragment: SettingsFragment) : this(owner, flow, fragment)

    private val minState = Lifecycle.State.STARTED

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.repeatOnLifecycle(minState) {
            SettingsFlowCollector(flow, fragment)(this)
        }
    }
}
