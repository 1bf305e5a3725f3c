/*
 * Saves an edited screen layout for the current device. It converts the structure items into
 * DeviceScreenSettingsModel objects and sends the raw items to editScreenSettings. Only on success
 * does it store the converted models in the view model's screen settings map under the device id.
 * An error goes to handleFailure and leaves the map unchanged.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope
import logging.Logger
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.data.branoto.model.request.device.EditDeviceScreenSettingEntity
import ua.branoto.auto.data.branoto.model.request.device.StructureItem
import ua.branoto.auto.presentation.features.model.DeviceScreenSettingsModel
import ua.branoto.auto.presentation.features.model.DeviceScreenSettingsSubModel

internal class SaveDeviceScreenSettingsCoroutine(
    private val viewModel: DeviceViewModel,
    private val structureItems: List<StructureItem>
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeviceViewModel, structureItems: List<StructureItem>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, structureItems)

    override suspend fun invoke(scope: CoroutineScope) {
        // With no current device id, it logs and returns before any conversion or request.
        val deviceId = viewModel.deviceIdLiveData.value ?: run {
            Logger.tree.log()
            return
        }

        // The models are built from the same items that are sent; a null sub-item list becomes an
        // empty list rather than null.
        val settings = structureItems.map { settings ->
            DeviceScreenSettingsModel(
                id = settings.id,
                position = settings.position,
                isVisible = settings.isVisible,
                isPinned = settings.isPinned,
                items = settings.items?.map { subSettings ->
                    DeviceScreenSettingsSubModel(
                        id = subSettings.id,
                        position = subSettings.position,
                        isVisible = subSettings.isVisible,
                    )
                } ?: emptyList()
            )
        }

        // The request carries structureItems unchanged, not the converted models.
        val result = viewModel.submitSimCode.api.editScreenSettings(
            EditDeviceScreenSettingEntity(
                deviceId = deviceId.id,
                structure = structureItems
            )
        )
        if (result is DataFlowError) {
            viewModel.handleFailure(result.error)
        } else if (result is DataFlowValue) {
            // remember the saved layout for this device
            viewModel.getScreenSettings()[deviceId.id] = settings
        } else {
            // A result that is neither DataFlowError nor DataFlowValue throws
            // NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }
    }
}
