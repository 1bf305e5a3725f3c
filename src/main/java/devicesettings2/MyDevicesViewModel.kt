package devicesettings2

import app.coroutines.steps.FailureResult
import app.coroutines.steps.SuccessResult

import android.app.Application

import androidx.lifecycle.E_2
import androidx.lifecycle.F_2
import androidx.lifecycle.viewModelScope

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.event.DeviceEvent
import app.dialog.BaseViewModel
import app.di.ComponentHolder
import app.devices.model.EmptyFlagModel
import app.request.RequestExecutor
import app.subscription.model.SubscriptionMergedModel
import app.support.ConfigStore
import app.usecase.ClockProvider

import kotlin.math.max

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ua.branoto.auto.presentation.features.model.DeviceDataModel

class MyDevicesViewModel(
    app: Application, api: ConfigStore, apiAlt: ConfigStore, util: ClockProvider,
    val subscriptionStore: RequestExecutor,
    val dialogController: RequestExecutor,
    private val deviceRepository: ComponentHolder
) : BaseViewModel(app, api, apiAlt, util, null) {

    private val mutableAddDeviceEvent = E_2<Any?>(1)

    private val mutableSubscriptionEvent = E_2<Any?>(1)
    val subscriptionEvent: E_2<Any?> get() = mutableSubscriptionEvent

    private val mutableOwnerEvent = E_2<Any?>(1)
    val ownerEvent: E_2<Any?> get() = mutableOwnerEvent
    private val mutableErrorEvent = E_2<Any?>(1)
    val errorEvent: E_2<Any?> get() = mutableErrorEvent

    /*
     * The screen's events as it reads them (Java fields): below the device limit an add-device
     * click goes to adding a device; at the limit it asks to change the subscription when that is
     * possible, else points to support.
     */
    @JvmField
    val addDeviceEvent: E_2<Any?> = mutableErrorEvent
    @JvmField
    val changeSubscriptionDialogEvent: E_2<Any?> = mutableSubscriptionEvent
    @JvmField
    val maxDevicesGoSupportEvent: E_2<Any?> = mutableOwnerEvent

    /** Fires (with null) when the subscription dialog's close action runs (MyDevicesClickAction 1). */
    val closeEvents = E_2<Any?>(1)

    /** The limit notification's action (MyDevicesClickAction 1): the screen opens the subscription change. */
    @JvmField
    val changeSubscriptionEvent: E_2<Any?> = closeEvents

    /** A device row was clicked (CarInfoHandler 18): the screen opens that device's details (CarInfoHandler 19). */
    @JvmField
    val openDeviceEvent = E_2<Any?>(1)
    @JvmField
    val navigateToDeviceEvent = openDeviceEvent

    val loading = F_2(false)

    /** Whether the list is being refreshed, as the screen reads it. */
    @JvmField
    val refreshing: F_2<Boolean> = loading

    private val mutableDevicesState = MutableStateFlow<NoOpCallbacks>(Loading.INSTANCE)
    /** The list state as the screen reads it (a view over mutableDevicesState: reads and writes go to it). */
    @JvmField
    val devicesState = distinct.GeozoneStateLiveData(mutableDevicesState)

    val devicesFlow = mutableDevicesState.asStateFlow()

    /** The devices last shown (a subscription change re-applies them: InitialLoadContinuation). */
    @JvmField
    var devices = emptyList<DeviceDataModel>()


    init {
        // The initial load is not a refresh.
        loadDevices(false)
        viewModelScope.launch {
            var first = true
            // The first value collected is skipped because loadDevices(false) above already covers
            // it. Later subscription changes set loading and reload as a refresh.
            userSubscriptionState.collect {
                if (first) {
                    first = false
                } else {
                    loading.k(true)
                    loadDevices(true)
                }

            }
        }
    }

    override fun handleFailure2(failure: DeviceEvent) {
        super.handleFailure2(failure)
        // Loading is cleared so it does not stay on after a failed reload.
        loading.k(false)
    }

    override fun checkAppState() {
        super.checkAppState()
        loadDevices(true)
    }

    fun loadDevices(isRefreshing: Boolean) {
        viewModelScope.launch {
            when (val response = deviceRepository.mainComponent.loadCachedDevices(isRefreshing)) {
                is FailureResult -> handleFailure2(response.error)
                is SuccessResult -> updateDevices(response.data as List<DeviceDataModel>)
            }
        }
    }

    /** The empty list's add item (bound by name from the screen). */
    fun onEmptyDeviceClick() = onAddDeviceClick()

    fun onAddDeviceClick() {
        val mergeModel = userSubscriptionState.value as SubscriptionMergedModel
        val subscriptionModel = mergeModel.userSubscriptionModel
        val count = subscriptionModel.currentDevicesCount
        val limit = subscriptionModel.maxDevicesCount

        (if (count >= limit) {
            if (subscriptionModel.isChangeable) mutableSubscriptionEvent else mutableOwnerEvent
        } else {
            mutableErrorEvent
        }).k(null)
    }

    private fun updateDevices(devices: List<DeviceDataModel>) {
        val ownedCount = devices.count(DeviceDataModel::isOwner)
        val mergeModel = userSubscriptionState.value as SubscriptionMergedModel
        val subscriptionModel = mergeModel.userSubscriptionModel
        val lastDate = subscriptionStore.subscriptionModel.lastShownMyDevicesSubscriptionName
        val isDateValid = lastDate.isNotBlank()
        // This dialog is shown only when a last-shown name is stored and more than one slot is
        // free, e.g. a limit of 5 with 3 owned leaves 2.
        if (isDateValid && subscriptionModel.maxDevicesCount - ownedCount > 1) {
            dialogController.show(
                subscriptionStore.subscriptionModel.copy("")
            )
        }
        this.devices = devices
        // An empty list gives Empty with no padding slots. The list flag is true only when the
        // subscription is active, its name differs from the last one shown, and devicesCount is at
        // least limit − 1 (e.g. limit 3 with 2 devices).
        mutableDevicesState.value = when {
            devices.isEmpty() -> Empty.INSTANCE
            else -> DevicesListState(devices.toMutableList<Any>().also { list ->
                devices.count(DeviceDataModel::isOwner).let { owned ->
                    // Pad the list with empty slots up to the subscription's device limit.
                    repeat(max(subscriptionModel.maxDevicesCount, owned) - owned) {
                        // Only the first padding slot is flagged, e.g. a limit of 3 with 1 owned
                        // adds two slots, true then false. Because of max, nothing is added when
                        // owned exceeds the limit. Devices that are not owned are listed but not
                        // counted.
                        list += EmptyFlagModel(it == 0)
                    }
                }
            }, mergeModel.isActive() && subscriptionStore.subscriptionModel.lastShownMyDevicesSubscriptionName != subscriptionModel.subscriptionName && subscriptionModel.maxDevicesCount - 1 <= subscriptionModel.currentDevicesCount)
        }
        // Loading is cleared only after the new state has been set.
        loading.k(false)
    }

    

    companion object {
        /** Shows the given devices again, with the dialogs and limits of the current subscription. */
        @JvmStatic
        fun setDevices(viewModel: MyDevicesViewModel, devices: List<DeviceDataModel>) = viewModel.updateDevices(devices)
    }
}
