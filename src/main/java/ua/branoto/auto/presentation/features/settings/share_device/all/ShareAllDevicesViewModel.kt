/*
 * Shows, for every shared device, the users it is shared with, and routes clicks to user details
 * or to sharing. Loading starts in init with LoadSharedDevicesTask, and onRefresh launches
 * RefreshSharedDevicesTask. applyUsers turns a device list into screen state and caches the
 * filtered list in sharedUserList, so onFailure can redraw the last content and onUserClick can
 * find a user's device. selectedDeviceList decides whether sharing opens one device directly or
 * publishes the names of several.
 */
package ua.branoto.auto.presentation.features.settings.share_device.all

import android.app.Application
import androidx.lifecycle.g0_2
import coroutines.Launcher
import data.DevicesRepository
import data.UserRepository
import dispatch.DispatcherProvider
import errors.Failure
import items.DeviceHeaderItem
import items.SharedUserItem
import prefs.PreferencesStore
import repository.ShareRepository
import resources.ResourceProvider
import scope.ViewModelScopes
import shareall.LoadSharedDevicesTask
import shareall.RefreshSharedDevicesTask
import shared.SharedDevice
import sharing.BaseShareViewModel
import sharing.ShareListContentState
import sharing.ShareListEmptyState
import sharing.ShareListState
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel

class ShareAllDevicesViewModel(
    application: Application,
    dispatchers: DispatcherProvider,
    resources: ResourceProvider,
    shareUseCase: ShareRepository,
    uiStateFactory: PreferencesStore,
    deviceDataConverter: PreferencesStore,
    val devicesRepository: DevicesRepository,
    val userRepository: UserRepository
) : BaseShareViewModel(application, dispatchers, resources, shareUseCase, uiStateFactory, deviceDataConverter) {

    val deviceNamesEvent = g0_2<List<String>>(1)

    /**
     * Holds only devices with at least one user, as filtered by applyUsers; empty until the first
     * list is applied.
     */
    var sharedUserList: List<SharedDevice> = emptyList()

    val selectedDeviceList = ArrayList<DeviceDataModel>()

    init {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            LoadSharedDevicesTask(this, null),
            3
        )
    }

    override fun onFailure(failure: Failure) {
        super.onFailure(failure)
        // Redraws from the cached list after the base class handles the failure, so a failed
        // refresh keeps the previous content, or shows the empty state if nothing has loaded yet.
        applyUsers(sharedUserList)
    }

    override fun onRefresh() {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            RefreshSharedDevicesTask(this, null),
            3
        )
    }

    override fun onUserClick(payload: SharedUserItem) {
        val targetUserId = payload.id
        // If the user id appears under several devices, the first matching device in list order is
        // used; an unknown id returns without any event.
        val matchedEntry = sharedUserList.firstOrNull { entry ->
            entry.users.any { it.id == targetUserId }
        } ?: return
        userDetailsEvent.k(
            SharedDeviceDetailsUserModel(
                targetUserId,
                matchedEntry.deviceName,
                payload.displayName
            )
        )
    }

    override fun onShareClick() {
        // With no device selected nothing happens; with two or more, the names go to
        // deviceNamesEvent in selection order instead of opening a device.
        if (selectedDeviceList.size == 1) {
            openShareDevice(deviceIndex = 0)
        } else if (selectedDeviceList.size > 1) {
            deviceNamesEvent.k(
                selectedDeviceList.map { it.name }
            )
        }
    }

    fun applyUsers(users: List<SharedDevice>) {
        sharedUserList = users.filter { it.users.isNotEmpty() }

        if (!preferences.subscriptionDialog().lastShownShareDevicesSubscriptionName.isBlank()
        ) {
            // True when more than one slot remains: total 5 and used 3 leave 2, so the stored name
            // is cleared; used 4 leaves 1, so it is kept.
            val limitReached = limitsState.source.value.total - limitsState.source.value.used > 1
            if (limitReached) {
                val updatedSettings = preferences.subscriptionDialog().copy(
                    lastShownShareDevicesSubscriptionName = ""
                )
                settingsStore.saveSubscriptionDialog(updatedSettings)
            }
        }

        // Devices without users were filtered out above, so a list of devices that all have no
        // users also ends in the empty state.
        val contentState: ShareListState = if (sharedUserList.isEmpty()) {
            ShareListEmptyState(null)
        } else {
            // One header per device followed by the users it is shared with
            val items = sharedUserList.flatMap { listUser ->
                val deviceHeader = DeviceHeaderItem(listUser.deviceName)
                val deviceUsers = BaseShareViewModel.toUserItems(
                    listUser.users
                )
                buildList<Any> {
                    add(deviceHeader)
                    addAll(deviceUsers)
                }
            }

            // Runs with forceRefresh before the content state is built, and on the same list the
            // state then holds.
            prepareItems(items, forceRefresh = true)
            val isManageVisible = canManageUsers()

            ShareListContentState(items, isManageVisible)
        }
        screenState.set(contentState)
    }

    fun openShareDevice(deviceIndex: Int) {
        // An index outside the list returns without any event; only id, type and name are passed
        // on.
        val device = selectedDeviceList.getOrNull(deviceIndex) ?: return
        shareDeviceEvent.k(
            ShareDeviceDataModel(
                id = device.id,
                type = device.type,
                name = device.name
            )
        )
    }
}
