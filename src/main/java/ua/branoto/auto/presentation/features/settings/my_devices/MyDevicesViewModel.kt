/*
 * Turns the device list and the inherited subscriptionState into the My Devices screen state and
 * picks which screen event to raise. The init block requests a non-forced fetch and collects
 * deviceRouter.devicesFlow with collectLatest, so each new list goes through onDevicesLoaded. That
 * method may save a settings copy, stores the list, publishes Empty or Content with placeholders
 * for free slots, and ends loading; failures end loading too. emitNavigation reads only
 * subscription counts, not the list.
 */
package ua.branoto.auto.presentation.features.settings.my_devices

import android.app.Application
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import cc.BaseViewModel
import d7.ErrorHandler
import f7.ResourceProvider
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import od.AddDeviceItem
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ve.DevicesState
import xb.SubscriptionChecker
import yb.SettingsRepository
import vb.DeviceRepository
import zb.ErrorModel

class MyDevicesViewModel(
    application: Application,
    errorHandler: ErrorHandler,
    resourceProvider: ResourceProvider,
    subscriptionChecker: SubscriptionChecker,
    private val settingsRepository: SettingsRepository,
    private val dialogRouter: SettingsRepository,
    private val deviceRouter: DeviceRepository
) : BaseViewModel(
    application, errorHandler, resourceProvider, subscriptionChecker
) {

    private val _deviceEvents = g0_2<Any?>(1)
    val deviceEvents: g0_2<Any?>
        get() = _deviceEvents

    private val _loadingState = i0_2(false)
    val loadingState: i0_2<Boolean>
        get() = _loadingState

    private val _devicesState = MutableStateFlow<DevicesState>(DevicesState.Loading)
    val devicesState = _devicesState.asStateFlow()

    private val _showAddEvents = g0_2<Any?>(1)
    val showAddEvents: g0_2<Any?>
        get() = _showAddEvents

    private val _showRemoveEvents = g0_2<Any?>(1)
    val showRemoveEvents: g0_2<Any?>
        get() = _showRemoveEvents

    private val _showEmptyEvents = g0_2<Any?>(1)
    val showEmptyEvents: g0_2<Any?>
        get() = _showEmptyEvents

    var devices: List<DeviceDataModel> = emptyList()

    init {
        loadDevices(false)

        // Collect devices from the flow
        viewModelScope.launch {
            deviceRouter.devicesFlow.collectLatest { newDevices ->
                onDevicesLoaded(newDevices)
            }
        }

    }

    fun onDevicesLoaded(newDevices: List<DeviceDataModel>) {
        val ownedDevicesCount = newDevices.count { it.isOwner }
        val hasLastShownSubscription =
            !settingsRepository.getCurrentSettings().lastShownMyDevicesSubscriptionName.isBlank()
        // Example: maxDevices 5 with 3 owned devices leaves 2 free slots, more than 1, so a copy
        // of the current settings is saved through dialogRouter; with 4 owned only 1 slot is free
        // and nothing is saved.
        if (hasLastShownSubscription && subscriptionState.value.maxDevices - ownedDevicesCount > 1) {
            dialogRouter.saveSettings(settingsRepository.getCurrentSettings().copy(""))
        }

        devices = newDevices

        // Apply devices to state
        if (newDevices.isEmpty()) {
            _devicesState.value = DevicesState.Empty
        } else {
            val list = mutableListOf<Any>()
            list.addAll(newDevices)

            val userDevicesCount = newDevices.count { it.isOwner }

            val subscriptionData = subscriptionState.value

            // Add placeholders for the free device slots of the subscription
            val emptyItemsCount = max(
                subscriptionData.maxDevices, userDevicesCount
            ) - userDevicesCount

            if (emptyItemsCount > 0) {
                repeat(emptyItemsCount) { index ->
                    list.add(
                        AddDeviceItem(index == 0)
                    )
                }
            }

            val lastShownMyDevicesSubscriptionName =
                settingsRepository.getCurrentSettings().lastShownMyDevicesSubscriptionName

            // Example: a differing name with maxDevices 5 and currentDevices 4 gives 4 <= 4, so
            // the button is enabled; a matching name disables it whatever the counts.
            val isAddButtonEnabled =
                lastShownMyDevicesSubscriptionName != subscriptionData.subscriptionName && subscriptionData.maxDevices - 1 <= subscriptionData.currentDevices

            _devicesState.value = DevicesState.Content(list, isAddButtonEnabled)
        }

        // Runs after both the Empty and Content branches.
        _loadingState.k(false)
    }

    override fun onFailure(error: ErrorModel) {
        super.onFailure(error)
        _loadingState.k(false)
    }

    override fun onRetryRequested() {
        super.onRetryRequested()
        // Retry forces the fetch, unlike the first load in init.
        loadDevices(true)
    }

    fun loadDevices(force: Boolean) {
        viewModelScope.launch {
            deviceRouter.fetchDevices(force)
        }
    }

    fun emitNavigation() {
        val s = subscriptionState.value

        // Example: 5 of 5 devices with canAdd goes to showAddEvents, without it to
        // showRemoveEvents; 3 of 5 goes to showEmptyEvents, each with a null value.
        if (s.currentDevices >= s.maxDevices) {
            if (s.canAdd) {
                _showAddEvents.k(null)
            } else {
                _showRemoveEvents.k(null)
            }
        } else {
            _showEmptyEvents.k(null)
        }
    }

}
