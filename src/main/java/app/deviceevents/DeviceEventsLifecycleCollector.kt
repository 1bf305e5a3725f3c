package app.deviceevents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.clicks.UiStateCollector
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.events.DeviceEventsFragment

/**
 * Collects only while at least STARTED; stopping cancels it, and the next start collects again.
 */
suspend fun DeviceEventsFragment.collectDeviceEvents(
  lifecycleOwner: LifecycleOwner, flow: Flow<*>
) = lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
  flow.collect(
    UiStateCollector(
      this, this@collectDeviceEvents, 7
    )
  )
}
