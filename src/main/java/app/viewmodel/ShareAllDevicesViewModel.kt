/*
 * Drives the screen that lists devices already shared with other users. On creation it loads the
 * user's own devices into devices, which are later offered for sharing. loadUsers fetches devices
 * from the API, and handleDevices keeps those with users, may clear a stored subscription name,
 * and publishes either an empty state or a list of device headers with their users to stateFlow.
 * Failures redraw from the last good sharedDevices. Clicks and the missing-device path turn
 * sharedDevices or devices into models passed to the shared events.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.E_2
import androidx.lifecycle.viewModelScope
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.PelmeRia
import app.device.PelmeRiaUser
import app.subscription.model.SubscriptionMergedModel
import app.device.state.DeviceUserViewState
import app.device.state.FilledIndicatorState
import app.device.users.DeviceUsersViewModel
import app.device.users.EmptyUsers
import app.device.users.UsersLoaded
import app.di.ComponentHolder
import app.request.RequestExecutor
import app.support.ConfigStore
import app.usecase.ClockProvider
import app.usecase.GetDevicesUseCase
import kotlinx.coroutines.launch
import app.device.event.DeviceEvent
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel

class ShareAllDevicesViewModel(
    application: Application,
    settingsManager: ConfigStore,
    firebase: ConfigStore,
    androidClock: ClockProvider,
    settingsRepository: RequestExecutor,
    userRepository: RequestExecutor,
    val componentHolder: ComponentHolder,
    val devicesUseCase: GetDevicesUseCase
) : DeviceUsersViewModel(
    application,
    settingsManager,
    firebase,
    androidClock,
    settingsRepository,
    userRepository
) {

    /**
     * The names keep the same order as devices, so a chosen position can be passed straight to
     * shareDeviceAt.
     */
    val deviceNamesEvent = E_2<List<String>>(1)
    /**
     * This holds the last successful result, filtered to devices that have users; handleFailure
     * redraws from it and onUserClick searches it.
     */
    var sharedDevices: List<PelmeRia> = emptyList()
    /**
     * This list is filled asynchronously by init, so it stays empty until that load finishes, and
     * onDeviceMissing does nothing before then.
     */
    val devices = ArrayList<DeviceDataModel>()

    init {
        viewModelScope.launch {
            // The devices and the subscription the add-user check reads (stateFlow)
            componentHolder.mainComponent.loadDevices(false)
            with(componentHolder.mainComponent.getDeferredAction(false)) {
                // fold takes the failure handler first; on failure the list is left as it was and
                // the screen is redrawn from sharedDevices.
                fold(::handleFailure) { list: List<DeviceDataModel> ->
                    devices.clear()
                    devices.addAll(list)
                }
            }
        }
    }

    override fun handleFailure(failure: DeviceEvent) {
        super.handleFailure(failure)
        // On the first failure sharedDevices is still empty, so this publishes EmptyUsers; later
        // failures redisplay the last loaded devices.
        handleDevices(sharedDevices)
    }

    /** The empty state's retry: loads the shared devices again. */
    fun refreshItems() = loadUsers()

    override fun loadUsers() {
        viewModelScope.launch {
            val result = devicesUseCase.getDeviceApi().getDevices()
            // Result types other than these two leave the state unchanged.
            when (result) {
                is DataFlowValue -> {
                    handleDevices(result.value as List<PelmeRia>)
                }
                is DataFlowError -> {
                    handleFailure(result.error)
                }
            }
        }
    }

    override fun onUserClick(user: DeviceUserViewState) {
        // This finds the first shared device whose users include one with userDeviceId equal to
        // the clicked id; if none matches, nothing is sent.
        sharedDevices
            .find { device -> (device.users as List<PelmeRiaUser>).find { it.userDeviceId == user.id } != null }
            ?.run {
                val sharedDeviceUser = SharedDeviceDetailsUserModel(user.id, deviceName, user.phone)
                sharedUserEvent.k(sharedDeviceUser)
            }
    }

    override fun onDeviceMissing() {
        // With zero devices nothing happens; with exactly one, it is shared without asking the
        // user to choose.
        if (devices.size == 1) {
            shareDeviceAt(0)
        } else if (devices.size > 1) {
            deviceNamesEvent.k(devices.map { it.name })
        }
    }

    fun handleDevices(value: List<PelmeRia>) {
        // For example, three devices with 2, 0 and 1 users leave two devices and produce two
        // headers.
        sharedDevices = value.filter { it.users.isNotEmpty() }

        val userSubscription = userSubscriptionState.value as SubscriptionMergedModel
        // For example, max 5 and current 3 leaves 2 free slots, which is more than 1, so the name
        // is cleared; max 5 and current 4 leaves the stored model unchanged.
        if (userSubscription.isActive() &&
            !userRepository.getSubscriptionModel().lastShownShareDevicesSubscriptionName.isBlank() &&
            userSubscription.userSubscriptionModel.maxUsersCount -
                userSubscription.userSubscriptionModel.currentUsersCount > 1
        ) {
            deviceRepository.show(
                userRepository.getSubscriptionModel().copy(lastShownShareDevicesSubscriptionName = "")
            )
        }

        stateFlow.value = if (sharedDevices.isEmpty()) {
            EmptyUsers(null)
        } else {
            // Each device contributes a header followed by its mapped users, and placeholders are
            // appended after all devices.
            ArrayList<Any?>().apply {
                sharedDevices.forEach {
                    add(FilledIndicatorState(it.deviceName))

                    addAll(DeviceUsersViewModel.mapUsers(it.users))
                }

                addPlaceholders(this, true)
            }.let {
                UsersLoaded(it, shouldShowSubscriptionPrompt())
            }
        }
    }

    fun shareDeviceAt(position: Int) {
        // A position outside devices returns silently without raising an event.
        val selectedDevice = devices.getOrNull(position) ?: return
        shareDeviceEvent.k(
            ShareDeviceDataModel(
                deviceId = selectedDevice.id,
                type = selectedDevice.type,
                deviceName = selectedDevice.name
            )
        )
    }
}
