package app.clicks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.auth.registration.email.CreateEmailFragment

internal suspend fun collectCreateEmailState(
    lifecycleOwner: LifecycleOwner,
    stateFlow: Flow<*>,
    fragment: CreateEmailFragment,
) {
    // Collection is cancelled below STARTED and restarted on each return; this call suspends until
    // DESTROYED.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectEmailSubmit(stateFlow, fragment)
    }
}
