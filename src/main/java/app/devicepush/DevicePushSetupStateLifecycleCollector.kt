/*
 * Ties the mode 1 collection to the screen's lifecycle: when invoked it suspends in
 * repeatOnLifecycle, which starts a new DevicePushSetupStateCollector each time the owner reaches
 * STARTED and cancels it when the owner drops below that, returning once the owner is destroyed.
 */
package app.devicepush

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.device_push_notifications.DevicePushNotificationsSetupFragment

/** Runs [DevicePushSetupStateCollector] while the owner is at least started. */
class DevicePushSetupStateLifecycleCollector(
  private val lifecycleOwner: LifecycleOwner,
  private val `$flow`: i5.o,
  private val `$fragment`: DevicePushNotificationsSetupFragment
) : suspend (CoroutineScope) -> Unit {
  /** The form the screen launches it in: new DevicePushSetupStateLifecycleCollector(fragment, flow, null, fragment). */
  constructor(
    lifecycleOwner: LifecycleOwner,
    flow: i5.o,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    fragment: DevicePushNotificationsSetupFragment,
  ) : this(lifecycleOwner, flow, fragment)

  override suspend fun invoke(p1: CoroutineScope) = collect(p1)

  private val minActiveState: Lifecycle.State = Lifecycle.State.STARTED

  public suspend fun collect(scope: CoroutineScope) {
    // The scope handed down is the block's own, not the one passed to invoke, so cancellation on
    // stop reaches the LabelCollector.
    lifecycleOwner.`repeatOnLifecycle`(minActiveState) {
        DevicePushSetupStateCollector(`$flow`, `$fragment`).collect(this)
    }
  }
}
