package app.devicepush

import ua.branoto.auto.domain.model.request.device.EnableDeviceNotificationsModel

/** Enables or disables notifications for the view model's device and hands the result back to it. */
class EnableDeviceNotificationsSuspend(
  private val `$viewModel`: DevicePushNotificationsSetupViewModel,
  private val `$enable`: Boolean
) {
  public suspend fun collect() {
    // The device id is read when this runs, not when this object is built.
    val `model`: EnableDeviceNotificationsModel = EnableDeviceNotificationsModel(`$viewModel`.`device`.id,
        `$enable`)
    val apiResult = `$viewModel`.enableDeviceNotificationsUseCase.repository.enableDeviceNotifications(`model`)
    // Both outcomes are handed back to the view model.
    apiResult.fold(`$viewModel`::handleFailure, `$viewModel`::handleEnableNotifications)
  }
}
