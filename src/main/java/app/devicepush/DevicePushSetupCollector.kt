/*
 * Runs one collection of the flow: a LabelCollector is built with the caller's scope, this
 * fragment and mode 0, and the flow collects into it.
 */
package app.devicepush

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.device_push_notifications.DevicePushNotificationsSetupFragment

/** Collects the flow into a [LabelCollector] in mode 0. */
class DevicePushSetupCollector(private val `$flow`: i5.o, private val `$fragment`: DevicePushNotificationsSetupFragment) {
  public suspend fun collect(scope: CoroutineScope) {
    val `$label` = LabelCollector(scope, `$fragment`, 0)
    `$flow`.`collect`(`$label`)
  }
}
