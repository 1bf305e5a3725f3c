package app.geozone.settings

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.remote.GeoRepository
import app.support.ConfigStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the edited geozone once the delete dialog is confirmed (the geozone repository reloads
 * the device's zones afterwards). On success the screen goes back to the map, since the zone it
 * showed is gone; a failure goes to the view model's failure handling, which also clears loading.
 */
internal class ConfirmGeozoneDialogCoroutine(
    private val viewModel: GeozoneSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the delete dialog's listener launches it in. */
    constructor(viewModel: GeozoneSettingsViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        val editModel = viewModel.editModel ?: return
        // The delete request reads the device id as the store's root and the zone id as its content.
        val request = ConfigStore(editModel.device.id, editModel.geozone.id)
        when (val result = (viewModel.mapUseCase.repository as GeoRepository).fetchTrips(request)) {
            is DataFlowError -> viewModel.handleFailure(result.error)
            is DataFlowValue -> viewModel.errorEvents.k(null)
        }
    }
}
