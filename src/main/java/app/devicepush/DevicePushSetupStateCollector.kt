/*
 * Runs one collection of the flow: a LabelCollector is built with the caller's scope, this
 * fragment and mode 1, and the flow collects into it.
 */
package app.devicepush

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.device_push_notifications.DevicePushNotificationsSetupFragment

/** Collects the flow into a [LabelCollector] in mode 1. */
class DevicePushSetupStateCollector(private val `$flow`: i5.o, private val `$fragment`: DevicePushNotificationsSetupFragment) {
  public suspend fun collect(scope: CoroutineScope) {
    val `$label` = LabelCollector(scope, `$fragment`, 1)
    `$flow`.`collect`(`$label`)
  }
}
