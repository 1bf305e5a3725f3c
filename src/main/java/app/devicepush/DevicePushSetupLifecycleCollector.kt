package app.devicepush

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.device_push_notifications.DevicePushNotificationsSetupFragment

/** Runs [DevicePushSetupCollector] while the owner is at least started. */
class DevicePushSetupLifecycleCollector(
  private val lifecycleOwner: LifecycleOwner,
  private val `$flow`: i5.o,
  private val `$fragment`: DevicePushNotificationsSetupFragment
) {
  private val minActiveState: Lifecycle.State = Lifecycle.State.STARTED

  public suspend fun collect(scope: CoroutineScope) {
    // The block is cancelled when the owner falls below STARTED and starts again on return, so a
    // fresh collector subscribes each time.
    lifecycleOwner.`repeatOnLifecycle`(minActiveState) {
        DevicePushSetupCollector(`$flow`, `$fragment`).collect(this)
    }
  }
}
