/*
 * Suspend job that fetches status for the store's deviceDetails by id, with no type, and hands the
 * result to select with handleFailure and handleDeviceUsers as its two callbacks.
 */
package pelmeria.nav

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import kotlin.coroutines.Continuation

class LoadDeviceDetailsJob (private val viewModel: TranslationStore) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: TranslationStore, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
      // Throws if deviceDetails is still null when the job runs.
      val device = viewModel.deviceDetails!!
      val params = RequestByDeviceIdModel(device.id, null)
      @Suppress("UNCHECKED_CAST")
      val result = viewModel.apiProvider.deviceApi.fetchDeviceStatus(params) as DeferredAction<DeviceEvent, List<*>?>
      result.select(viewModel::handleFailure, viewModel::handleDeviceUsers)
    }
}
