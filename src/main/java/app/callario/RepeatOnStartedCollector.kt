package app.callario

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.bindings.DeviceCodeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.all_commands.disable_anti_hijack.DisableBrabeNiaFragment
import kotlin.coroutines.Continuation

/**
 * While the screen that turns anti-hijack off is at least started, shows the view model's uiState
 * (true while a request is in progress) as the confirm button's loading state.
 */
class RepeatOnStartedCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val fragment: DisableBrabeNiaFragment,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        owner: LifecycleOwner,
        flow: Flow<Any?>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        fragment: DisableBrabeNiaFragment,
    ) : this(owner, flow, fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { loading ->
                (fragment.binding as DeviceCodeBinding).confirmButton.setLoading(loading == true)
            }
        }
    }
}
