/*
 * Sends one map-settings edit for the store's current device, passing its id and showGeozoneOnMap
 * set to the given flag, through contentResolver's deviceApi. A failure goes to handleEvent with
 * its state; success calls onSettingsSaved.
 */
package mapsettings.nav

import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult
import ua.branoto.auto.domain.model.request.device.EditDeviceMapSettingsModel

class SetDeviceMapPositionJob (private val viewModel: RewardStore,
                               private val enabled:Boolean) {

  suspend fun run() {
    val device = viewModel.deviceIdentifierModel
    val params = EditDeviceMapSettingsModel(
      device.id,
      showGeozoneOnMap = enabled
    )

    val result = viewModel.contentResolver.deviceApi.editMapSettings(params)
    when (result) {
      is ErrorFlowValue -> {
        viewModel.handleEvent(result.state)
      }
      is SuccessResult -> {
        viewModel.onSettingsSaved()
      }
    }
  }
}
