package app.deviceevents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.clicks.UiStateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/**
 * The launch form: new DeviceEventsLifecycleCollector(owner, flow, null, fragment) handed to a
 * coroutine builder collects the flow into the fragment while the owner is started.
 */
class DeviceEventsLifecycleCollector(
  private val lifecycleOwner: LifecycleOwner,
  private val flow: Flow<*>,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  private val fragment: DeviceEventsFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    fragment.collectDeviceEvents(lifecycleOwner, flow)
  }
}
