/*
 * Collects the given flow into a UiStateCollector only while the owner is STARTED, cancelling
 * below STARTED and restarting on each return.
 */
package app.device.users

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as x_2
import app.clicks.UiStateCollector

internal suspend fun repeatOnStarted(owner: x_2, flow: i5.o, fragment: DeviceUsersBaseFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(UiStateCollector(this, fragment, 13))
    }
}
