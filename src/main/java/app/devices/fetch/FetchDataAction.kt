package app.devices.fetch

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.support.MultiHolder

class FetchDataAction(
    private val viewModel: AddDeviceViewModel,
    private val cacheKey: String
) {
    /**
     * Sends the cached key with the current field values, and moves to the next step only when the
     * update succeeds.
     */
    suspend operator fun invoke() {
        val params = MultiHolder(cacheKey, viewModel.fieldValues)
        val outcome = viewModel.submitDeviceUseCase.deviceApi.updateDevice(params)
        when (outcome) {
            is DataFlowError -> {
                viewModel.handleFailure2(outcome.error)
            }

            is DataFlowValue -> {
                // The success payload is not read (the backend's answer to postToUrl is any JSON).
                viewModel.advanceStep()
            }
        }

    }
}
