package app.subscription

import app.parcel.SubscriptionDeviceViewState
import app.parcel.SubscriptionGapHeaderViewState
import app.parcel.SubscriptionUserViewState
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState

class SubscriptionLoadCoroutine(
    private val viewModel: SelectSubscriptionDevicesViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Both requests run at once; both are awaited before either result is checked.
        val savedDevicesDeferred = scope.async { DevicesRefresher(viewModel)(this) }
        val allDevicesDeferred = scope.async { DevicesFetcher(viewModel)(this) }

        val savedDevicesResult = savedDevicesDeferred.await()
        val allDevicesResult = allDevicesDeferred.await()

        // A saved-devices error wins, so only one failure is reported.
        when {
            savedDevicesResult is DataFlowError ->
                viewModel.handleFailure2(savedDevicesResult.error)

            allDevicesResult is DataFlowError ->
                viewModel.handleFailure2(allDevicesResult.error)

            else -> {
                val devices = (allDevicesResult as DataFlowValue).value
                // Devices without users are dropped, so saved devices matching them get no user
                // rows.
                viewModel.devices = devices.filter { it.users.isNotEmpty() }

                val deviceItems = (savedDevicesResult as DataFlowValue).value
                viewModel.deviceItems = deviceItems.toMutableList()

                val subscription = viewModel.subscription
                // The header always comes first, even with no saved devices.
                val itemsList: MutableList<SubscriptionViewState> = mutableListOf(
                    SubscriptionGapHeaderViewState(
                        maxDevices = subscription.maxDevices,
                        maxUsers = subscription.maxUsers,
                        descriptionOriginal = subscription.descriptionOriginal,
                        name = subscription.name
                    )
                )

                // Rows keep the saved-devices order; users come from the fetched device with the
                // same id.
                viewModel.deviceItems.forEach { dataModel ->
                    val users = viewModel.devices.find { device ->
                        dataModel.id == device.deviceId
                    }?.users.orEmpty()

                    // isLastInGroup is true for all but the final user: three users give true,
                    // true, false.
                    val deviceState = SubscriptionDeviceViewState(
                        id = dataModel.id,
                        name = dataModel.name,
                        users = users.mapIndexed { index, user ->
                            SubscriptionUserViewState(
                                name = user.userName,
                                id = user.userDeviceId,
                                isSelected = false,
                                isLastInGroup = index < users.lastIndex
                            )
                        }.toMutableList(),
                        false
                    )

                    itemsList.add(deviceState)
                }

                viewModel.userItems = itemsList
                // The UI list is the same instance as userItems.
                viewModel.uiStateFlow.update { it.copy(list = viewModel.userItems) }
            }
        }
    }
}
