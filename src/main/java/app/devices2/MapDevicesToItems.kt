/*
 * Builds the subscription device groups for the screen. It fetches the device ids and the devices
 * in parallel and stops at the first error. Otherwise it stores the ids, the devices that have
 * users and the groups on the view model, then pushes the groups into uiState. The groups are read
 * from the stored fields, so allDevices must be set before deviceGroups.
 */
package app.devices2

import kotlin.coroutines.Continuation
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.device.PelmeRia
import app.device.PelmeRiaUser
import kotlinx.coroutines.flow.MutableStateFlow
import app.parcel.SubscriptionDeviceViewState
import app.parcel.SubscriptionUserViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import ua.branoto.auto.presentation.features.model.DeviceDataModel

class MapDevicesToItems (private val viewModel: SelectSubscriptionDevicesViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launch form: the Java caller passes a trailing (null) continuation. */
    constructor(viewModel: SelectSubscriptionDevicesViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(value: CoroutineScope) {

        val deferredIds = value.async { ObserveSessionFlow(viewModel)() }

        val deferredDevice = value.async { ObserveDevicesFlow(viewModel)() }

        // Both results are awaited before either is checked, so a failure in the ids still waits
        // for the devices call.
        val resultIds = deferredIds.await() as DeferredAction<*, *>

        val resultDevices = deferredDevice.await() as DeferredAction<*, *>

        // If both calls fail, only the ids error reaches handleFailure2.
        if (resultIds is DataFlowError) {
            viewModel.handleFailure2(resultIds.error)
            return
        }

        if (resultDevices is DataFlowError) {
            viewModel.handleFailure2(resultDevices.error)
            return
        }

        viewModel.deviceIds = ArrayList((resultIds as DataFlowValue).value as MutableList<DeviceDataModel>)

        val eligibleDevices = (resultDevices as DataFlowValue).value as List<PelmeRia>

        // only devices that are shared with at least one user
        viewModel.allDevices = eligibleDevices.filter { (it.users as List<PelmeRiaUser>).isNotEmpty() }

        // Each id becomes one group whose users come from the device with a matching deviceId. An
        // id with no such device, or whose device was filtered out for having no users, gets an
        // empty list. For example, ids [A, B] where only A has users [u1, u2] give A two users and
        // B none.
        viewModel.deviceGroups = ArrayList((viewModel.deviceIds as List<DeviceDataModel>).map { deviceInfo ->
            val users = ((viewModel.allDevices as List<PelmeRia>).find { it.deviceId == deviceInfo.id }?.users ?: emptyList<PelmeRiaUser>()) as List<PelmeRiaUser>
            // The last user flag is true for every user except the last: three users give true,
            // true, false.
            SubscriptionDeviceViewState(
                deviceInfo.id,
                deviceInfo.name,
                users.mapIndexed { index, user ->
                    SubscriptionUserViewState(
                        user.userName,
                        user.userDeviceId,
                        false,
                        index != users.lastIndex
                    )
                }.toMutableList(),
                false
            )
        })
        (viewModel.uiState as MutableStateFlow<SelectSubscriptionDevicesUi>).update {
            SelectSubscriptionDevicesUi.copy(it, viewModel.deviceGroups, 0, false, 6)
        }

    }
}
