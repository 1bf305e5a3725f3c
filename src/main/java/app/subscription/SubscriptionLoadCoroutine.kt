/*
 * Loads saved devices and all devices concurrently, stores both on the view model and publishes a
 * list made of a subscription header followed by one row per saved device. The run writes
 * loadedDevices, selectedItems and items on the view model, then uiStateFlow. loadedDevices must
 * be set before the row loop, which reads it to find each device's users.
 */
package app.subscription

import app.parcel.SubscriptionDeviceViewState
import app.parcel.SubscriptionGapHeaderViewState
import app.parcel.SubscriptionUserViewState
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.coroutines.steps.FailureResult
import app.coroutines.steps.SuccessResult
import app.device.PelmeRia
import app.device.PelmeRiaUser
import ua.branoto.auto.presentation.features.model.DeviceDataModel

class SubscriptionLoadCoroutine(
    private val viewModel: SelectSubscriptionDevicesViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(viewModel: SelectSubscriptionDevicesViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)


    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Both requests start before either await, so they run at the same time; the await order
        // only fixes which result is checked first.
        val savedDevicesDeferred = scope.async { DevicesRefresher(viewModel).invoke(this) }
        val allDevicesDeferred = scope.async { DevicesFetcher(viewModel).invoke(this) }

        val savedDevicesResult = savedDevicesDeferred.await()
        val allDevicesResult = allDevicesDeferred.await()

        // A saved-devices failure is checked first, so when both fail only that error is reported;
        // on any failure no view model state is changed.
        when {
            savedDevicesResult is FailureResult ->
                viewModel.handleFailure2(savedDevicesResult.error)

            allDevicesResult is DataFlowError ->
                viewModel.handleFailure2(allDevicesResult.error)

            else -> {
                @Suppress("UNCHECKED_CAST")
                val devices = (allDevicesResult as DataFlowValue).value as List<PelmeRia>
                // Devices without users are dropped here, so a saved device whose id matches only
                // such a device still gets an empty user list below.
                viewModel.loadedDevices = devices.filter { it.users.isNotEmpty() }

                @Suppress("UNCHECKED_CAST")
                val deviceItems = (savedDevicesResult as SuccessResult).data as List<DeviceDataModel>
                // ArrayList(...) copies the elements, so selectedItems is a separate list from
                // deviceItems.
                viewModel.selectedItems = ArrayList(deviceItems)

                val subscription = viewModel.subscription
                val itemsList = ArrayList<Any>()
                itemsList.add(
                    SubscriptionGapHeaderViewState(
                        subscription.maxDevices,
                        subscription.maxUsers,
                        subscription.descriptionOriginal,
                        subscription.name
                    )
                )

                // Rows follow the saved-device order; each takes its users from the first loaded
                // device whose deviceId equals its id, or none when nothing matches.
                deviceItems.forEach { dataModel ->
                    @Suppress("UNCHECKED_CAST")
                    val users = ((viewModel.loadedDevices as List<PelmeRia>).find { device ->
                        dataModel.id == device.deviceId
                    }?.users as List<PelmeRiaUser>?).orEmpty()

                    // hasSeparator is true for all but the final user: three users give true,
                    // true, false.
                    val deviceState = SubscriptionDeviceViewState(
                        dataModel.id,
                        dataModel.name,
                        users.mapIndexed { index, user ->
                            SubscriptionUserViewState(
                                user.userName,
                                user.userDeviceId,
                                false,
                                index < users.lastIndex
                            )
                        }.toMutableList(),
                        false
                    )

                    itemsList.add(deviceState)
                }

                viewModel.items = itemsList
                // The UI list is the same instance as items.
                viewModel.uiStateFlow.value = SelectSubscriptionDevicesUi(viewModel.items)
            }
        }
    }
}
