/*
 * Fetches device history for the store's current device by its id and type, then sends an error to
 * handleEvent or a value to showMapSettings.
 */
package mapsettings.nav

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

class LoadDeviceSettingsJob (private val viewModel: RewardStore) {

  suspend fun run() {
    val device = viewModel.deviceIdentifierModel
    val params = RequestByDeviceIdModel(device.id, device.type)
    val result = viewModel.apiProvider.deviceApi.fetchDeviceHistory(params)
    when (result) {
      is DataFlowError -> viewModel.handleEvent(result.error)
      is DataFlowValue -> viewModel.showMapSettings(result.value)
    }
  }
}
