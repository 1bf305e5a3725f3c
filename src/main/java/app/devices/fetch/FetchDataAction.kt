package app.devices.fetch

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.EmptyModel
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
                // This cast throws if the success payload is not an EmptyModel, and then
                // advanceStep is never reached.
                outcome.value as EmptyModel
                viewModel.advanceStep()
            }
        }

    }
}
