package app.devicepush

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.EnableDeviceNotificationsModel
import kotlin.coroutines.Continuation

/** Enables or disables notifications for the view model's device and hands the result back to it. */
class EnableDeviceNotificationsSuspend(
  private val `$viewModel`: DevicePushNotificationsSetupViewModel,
  private val `$enable`: Boolean
) : suspend (CoroutineScope) -> Unit {
  /** The form the view model launches it in: new EnableDeviceNotificationsSuspend(vm, enable, null). */
  constructor(viewModel: DevicePushNotificationsSetupViewModel, enable: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, enable)

  override suspend fun invoke(p1: CoroutineScope) = collect()

  public suspend fun collect() {
    // The device id is read when this runs, not when this object is built.
    val `model`: EnableDeviceNotificationsModel = EnableDeviceNotificationsModel(`$viewModel`.`device`.id,
        `$enable`)
    val apiResult = `$viewModel`.enableDeviceNotificationsUseCase.repository.enableDeviceNotifications(`model`)
    // Both outcomes are handed back to the view model.
    apiResult.fold(`$viewModel`::handleFailure, `$viewModel`::handleEnableNotifications)
  }
}
