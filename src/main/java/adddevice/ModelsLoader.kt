package addDevice

import app.device.api.DeviceApi

class ModelsLoader(
    private val owner: AddDeviceModelsViewModel,
    private val page: Int,
    private val size: Int
) {
    /**
     * Results go to owner, failures to handleFailure and successes to handleModels; nothing is
     * returned.
     */
    suspend fun load() {
        val api = owner.repository.api as DeviceApi
        api.submitFeedback(
            request = DeviceSettingsRequest(
                page = page,
                size = size
            )
        ).select(
            mapper = { owner.handleFailure(it) },
            remap = {
                owner.handleModels(it)
            }
        )
    }
}
