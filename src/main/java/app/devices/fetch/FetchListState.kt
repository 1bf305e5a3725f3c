/*
 * Loads the add-device steps for one page index and stores them on the view model, or passes the
 * failure to its error handler.
 */
package app.devices.fetch

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel

class FetchListState(
    private val viewModel: AddDeviceViewModel,
    private val pageIndex: Int
) {
    suspend operator fun invoke() {
        when(val result = viewModel.addDeviceUseCase.deviceApi.fetchDeviceTrips(pageIndex)){

            is DataFlowValue ->{
                val steps = result.value as List<AddDeviceFlowModel>
                // The field is set before the LiveData because setting value notifies active
                // observers at once, and they may read this field.
                viewModel.steps = steps
                viewModel.stepLiveData.value = steps
            }

            is DataFlowError -> {
                viewModel.handleFailure2(result.error)
            }

        }
    }
}
