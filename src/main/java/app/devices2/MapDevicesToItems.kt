package app.devices2

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.device.PelmeRia
import app.parcel.SubscriptionDeviceViewState
import app.parcel.SubscriptionUserViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import ua.branoto.auto.presentation.features.model.DeviceDataModel

class MapDevicesToItems (private val viewModel: SelectSubscriptionDevicesViewModel) {
    suspend operator fun invoke(value: CoroutineScope) {

        // Both requests start before either is awaited, so they run concurrently in the given
        // scope.
        val deferredIds = value.async { ObserveSessionFlow(viewModel)() }

        val deferredDevice = value.async { ObserveDevicesFlow(viewModel)() }

        // Both results are awaited before any error check. If both fail, only the ids error
        // reaches handleFailure2.
        val resultIds = deferredIds.await() as DeferredAction

        val resultDevices = deferredDevice.await() as DeferredAction

        if (resultIds is DataFlowError) {
            viewModel.handleFailure2(resultIds.error)
            return
        }

        if (resultDevices is DataFlowError) {
            viewModel.handleFailure2(resultDevices.error)
            return
        }

        // The ids are copied into a new ArrayList instead of keeping the returned list.
        viewModel.deviceIds = ArrayList((resultIds as DataFlowValue).value as MutableList<DeviceDataModel>)

        val eligibleDevices = (resultDevices as DataFlowValue).value as List<PelmeRia>

        // only devices that are shared with at least one user
        viewModel.allDevices = eligibleDevices.filter { it.users.isNotEmpty() }

        // Groups follow the order of deviceIds. An id with no matching shared device gets an empty
        // user list, and find takes the first match when ids repeat.
        viewModel.deviceGroups = viewModel.deviceIds.map { deviceInfo ->
            val users = viewModel.allDevices.find { it.deviceId == deviceInfo.id }?.users ?: emptyList()
            // Every user except the last gets a separator. For example, three users give true,
            // true, false.
            SubscriptionDeviceViewState(
                deviceId = deviceInfo.id,
                deviceName = deviceInfo.name,
                users = users.mapIndexed { index, user ->
                    SubscriptionUserViewState(
                        name = user.userName,
                        userId = user.userDeviceId,
                        isSelected = false,
                        showSeparator = index != users.lastIndex
                    )
                }.toMutableList(),
                isSelected = false
            )
        }
        // Only the list field is replaced. The rest of the UI state is kept.
        viewModel.uiState.update {
            it.copy(list = viewModel.deviceGroups)
        }

    }
}
