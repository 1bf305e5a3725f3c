/*
 * Collects a share-request flow into the fragment, but only while the lifecycle owner is at least
 * STARTED.
 */
package app.sharing2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.share_device.request.ShareRequestFragment

suspend fun LifecycleOwner.collectShareRequestsWhenStarted(
    stateFlow: Flow<*>,
    fragment: ShareRequestFragment
) = repeatOnLifecycle(
    Lifecycle.State.STARTED
) {
    // repeatOnLifecycle cancels this block when the lifecycle drops below STARTED and runs it
    // again on return, so collection starts over each time.
    stateFlow.collectShareRequests(this, fragment)
}
