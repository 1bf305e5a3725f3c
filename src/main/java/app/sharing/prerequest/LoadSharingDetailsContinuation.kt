/*
 * Loads sharing details for one object. LoadSharingDetailsContinuation holds a store and an
 * objectId, and its invoke only calls SensorStore.loadSharingDetails. That extension builds a
 * RequestSharingByIdModel with a null first field and the objectId, sends it through
 * resendSharingInvite, and passes handleFailure and handleUserDetails to select on the result.
 */
package app.sharing.prerequest

import app.coroutines.steps.DeferredAction
import app.device.SharingUserDeviceSettingsModel
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel
import kotlin.coroutines.Continuation

class LoadSharingDetailsContinuation(
    private val store: SensorStore,
    private val objectId: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is not stored, so this builds the same object as the primary
     * constructor.
     */
    constructor(store: SensorStore, objectId: String, completion: Continuation<*>?) : this(store, objectId)

    override suspend fun invoke(scope: CoroutineScope) = store.loadSharingDetails(objectId)
}

suspend fun SensorStore.loadSharingDetails(objectId: String) {
    RequestSharingByIdModel(null, objectId).apply {
        @Suppress("UNCHECKED_CAST")
        (apiProvider.deviceApi.resendSharingInvite(this) as DeferredAction<DeviceEvent, SharingUserDeviceSettingsModel>).select(
            this@loadSharingDetails::handleFailure, this@loadSharingDetails::handleUserDetails
        )
    }
}
