/*
 * Applies one kind of loaded result to CarInfoViewModel, with the kind fixed at construction: 0
 * for a screen-settings list, 1 for a pending-request count, and anything else for device details.
 */
package app.car.info

import app.model.CountModel
import ua.branoto.auto.presentation.features.model.DeviceScreenSettingsModel
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel

class ViewStateUpdater(
    private val viewModel: CarInfoViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    /** The name DeviceActionHandler calls it by. */
    fun update(result: Any?) = invoke(result)

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // These casts are unchecked, so a result of the wrong type for kind throws
                // ClassCastException. An empty list is replaced by the defaults before sorting by
                // position.
                val mainList = result as List<DeviceScreenSettingsModel>
                val correctedList = mainList.ifEmpty { CarInfoViewModel.loadDefaultScreenSettings() as List<DeviceScreenSettingsModel> }
                    .sortedBy { item -> item.position }
                viewModel.mutableCarSettings.k(correctedList)
            }
            1 -> {
                val model = result as CountModel
                viewModel.pendingRequestCount = model.count
                viewModel.isSupported()
            }
            else -> {
                val model = result as DeviceDetailsModel
                // The stored details have sim cleared, while checkSimCard still gets the original
                // model with its sim.
                viewModel.deviceDetails = model.copy(sim = null)
                viewModel.checkSimCard(model)
            }
        }
    }
}
