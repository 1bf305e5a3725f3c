/*
 * Requests one page of device models (page and size as given) through the owner's repository API
 * and hands the result back to the owner, failures to handleFailure and the list to handleModels.
 */
package addDevice

import app.coroutines.steps.DeferredAction
import app.device.api.DeviceApi
import app.device.event.DeviceEvent
import app.device.request.DeviceSettingsRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ModelsLoader(
    private val owner: AddDeviceModelsViewModel,
    private val page: Int,
    private val size: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; invoking only runs load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Results go to owner, failures to handleFailure and successes to handleModels; nothing is
     * returned.
     */
    suspend fun load() {
        // If the repository api is not a DeviceApi, this cast throws ClassCastException.
        val api = owner.repository.api as DeviceApi
        @Suppress("UNCHECKED_CAST")
        (api.submitFeedback(
            DeviceSettingsRequest(page, size)
        ) as DeferredAction<DeviceEvent, List<*>>).select(
            { owner.handleFailure(it) },
            {
                // The list is passed on unchecked, typed only as List<*>.
                owner.handleModels(it)
            }
        )
    }
}
