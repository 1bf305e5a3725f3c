package pelmeria.nav

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

class LoadDeviceDetailsJob (private val viewModel: TranslationStore) {
    suspend fun run() {
      // deviceDetails must be set before run; if it is null, the !! throws NullPointerException.
      val device = viewModel.deviceDetails!!
      // Only the device id is sent in this request.
      val params = RequestByDeviceIdModel(device.id)
      val result = viewModel.apiProvider.deviceApi.fetchDeviceStatus(params)
      result.select(viewModel::handleFailure, viewModel::handleDeviceUsers)
    }
}
