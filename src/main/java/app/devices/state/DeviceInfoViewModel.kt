/*
 * Keeps the main screen's device tabs in step with the account's device list and the current
 * device. On creation it starts the device data collector, registers a listener, launches
 * DeviceListCollector and a session refresh. onStartLoading later starts connection refresh and
 * socket-state collection. Each device list goes through applyDeviceList, which resolves a pending
 * device, stores the visible devices in the collector, picks a current device and calls
 * rebuildTabs to publish tab models through carTabsState. The collector behind deviceDataCollector
 * holds the current device identifier, which selection, list application and tab rebuilding all
 * read.
 */
package app.devices.state

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.control.DeviceDataCollector
import app.device.control.DeviceTimerProvider
import app.device.mapping.toIdentifier
import app.di.ComponentHolder
import app.dialog.BaseViewModel
import app.cache.SharedPool
import app.session.DeviceInitUseCase
import app.support.ConfigStore
import app.analytics.Analytics
import bindings.AuthRepositoryHolder
import app.usecase.ClockProvider
import app.usecase.UserSession
import app.util.isSubscriptionEnding
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import ua.branoto.auto.presentation.features.model.device.DeviceTabModel

class DeviceInfoViewModel(
    application: Application,
    config: ConfigStore,
    timestamp: ClockProvider,
    internal val setSocketDeviceIdInteractor: UserSession,
    internal val deviceStateProvider: ClockProvider,
    @JvmField internal val deviceDataCollector: DeviceTimerProvider,
    internal val deviceListInteractor: ClockProvider,
    internal val deviceActionInteractor: AuthRepositoryHolder,
    internal val sharingSettingsRepository: ComponentHolder,
    internal val logger: Analytics,
    internal val socketClient: DeviceInitUseCase
) : BaseViewModel(application, null, config, timestamp, null) {

    /**
     * Starts with no tabs and showAllDevices false; rebuildTabs replaces the whole value, while
     * updateTabState patches a single tab.
     */
    internal val carTabsState = MutableStateFlow(BeaconStateListWrapper(emptyList(), false))
    internal val carTabsFlow = carTabsState.asStateFlow()

    val isRefreshing = MutableLiveData(false)

    val headerState = MutableStateFlow(BadgeUiState(false, false, false))
    val headerFlow = headerState.asStateFlow()

    @JvmField val events = DrawerEventLiveData()

    /** Whether the main screen's drawer is open; the drawer's click handler posts true. */
    val isDrawerOpened = androidx.lifecycle.F_2<Boolean>()
    /**
     * Added to the collector in init and removed in onCleared, so the same instance must be used
     * for both.
     */
    private val deviceCallback = DeviceActionHandler(this, 0)
    /**
     * While true, rebuildTabs marks no tab as selected; selectCarTab sets it back to false.
     */
    private var suppressAutoSelect = false
    /**
     * Device id to make current once a device list containing it is applied; it is set by
     * setPendingDeviceId.
     */
    private var pendingDeviceId: String? = null

    /**
     * Reads the repository's current state on every access, so repeated reads within one method
     * can see different snapshots.
     */
    val deviceState
        get() = deviceStateProvider.repository.stateFlow.value

    init {
        // The cast requires the injected DeviceTimerProvider to be a DeviceDataCollector, or
        // construction throws ClassCastException; the collector is started before the listener is
        // added and before list collection begins.
        val collector = deviceDataCollector as DeviceDataCollector
        collector.start(viewModelScope.coroutineContext, WeakReference(getApplication<Application>()))
        collector.addListener(deviceCallback)
        viewModelScope.launch { DeviceListCollector(this@DeviceInfoViewModel).collect() }
        // The main screen opens on the account's devices (loaded unless the cache is fresh).
        viewModelScope.launch { deviceStateProvider.repository.refreshSession(false) }
    }

    /**
     * Removes the listener added in init from the collector's pendingListeners.
     */
    override fun onCleared() {
        (deviceDataCollector as DeviceDataCollector).pendingListeners.remove(deviceCallback)
    }

    override fun isObserveEnabled(): Boolean = false

    /**
     * Each call launches new coroutines: the socket device id is set only if a current device is
     * already known, while connection refresh and socket-state collection start every time.
     */
    override fun onStartLoading() {
        super.onStartLoading()
        (deviceDataCollector as DeviceDataCollector).getCurrentDeviceIdentifier()?.let { currentDeviceIdentifier ->
            viewModelScope.launch { SetSocketDeviceIdJob(this@DeviceInfoViewModel, currentDeviceIdentifier).run() }
        }
        viewModelScope.launch { ConnectionRefresher(this@DeviceInfoViewModel).refresh() }
        viewModelScope.launch { SocketStateCollector(this@DeviceInfoViewModel).collect() }
    }

    /**
     * Example: with pending id "7" present but hidden, device 7 is made force-visible, becomes
     * current, the pending id is cleared and tabs are rebuilt with 7 selected unless
     * suppressAutoSelect is set.
     */
    fun applyDeviceList(deviceList: List<DeviceDataModel>) {
        val target = pendingDeviceId
        // The flag is set on the passed model and stays set, so filterVisibleDevices keeps the
        // device even though it is hidden.
        if (target != null && deviceList.any { it.id == target }) {
            deviceList.firstOrNull { it.id == target }?.isForceVisible = true
        }
        val filteredList = filterVisibleDevices(deviceList)
        val collector = deviceDataCollector as DeviceDataCollector
        if (collector.getCurrentDeviceIdentifier() == null && target != null) {
            // If the pending device is not in the list, find yields null and null is passed as the
            // identifier.
            collector.setCurrentDeviceIdentifier(deviceList.find { it.id == target }?.toIdentifier())
        } else if (target != null) {
            // This selects the pending device itself, not one flagged by an earlier call.
            collector.setCurrentDeviceIdentifier(deviceList.find { it.id == target }?.toIdentifier())
        }
        // The pending id stays until a list holding that device has been applied.
        if (target != null && deviceList.any { it.id == target }) pendingDeviceId = null
        collector.setDeviceList(filteredList)
        // With none chosen yet, the first device shown becomes current.
        if (collector.getCurrentDeviceIdentifier() == null) {
            collector.setCurrentDeviceIdentifier(filteredList.firstOrNull()?.toIdentifier())
        }
        // Tabs are built from deviceState rather than from deviceList, so they follow the
        // repository's current devices.
        rebuildTabs(collector.getCurrentDeviceIdentifier()?.id)
    }

    /**
     * suppressAutoSelect is cleared even when the tab is already current; only a different
     * identifier, built from the tab's id, device type and view type, reaches the collector.
     */
    internal fun selectCarTab(carTabModel: DeviceTabModel) {
        val log = SharedPool.pool
        log.tag("device_info_vm")
        Analytics.d("Select tab $carTabModel")
        suppressAutoSelect = false
        val newDeviceIdentifier = DeviceIdentifierModel(carTabModel.id, carTabModel.deviceType, carTabModel.viewType)
        val collector = deviceDataCollector as DeviceDataCollector
        if (collector.getCurrentDeviceIdentifier() == newDeviceIdentifier) return
        log.tag("device_info_vm")
        Analytics.d("Set current device")
        collector.setCurrentDeviceIdentifier(newDeviceIdentifier)
    }

    /**
     * A null id only clears the pending selection; a non-null id reapplies the repository's
     * current list at once, so the device can be selected without waiting for the next list.
     */
    internal fun setPendingDeviceId(deviceId: String?) {
        pendingDeviceId = deviceId
        if (deviceId != null) {
            applyDeviceList((deviceState.devices as List<DeviceDataModel>))
        }
    }

    /**
     * Dividers are dropped for alarm, expired, selected and last tabs and when there is only one
     * tab; for example, four plain tabs with the last one selected keep dividers only on the first
     * two. With nothing selected, indexOfLast gives -1 and getOrNull(-2) is null, so no divider
     * changes.
     */
    fun rebuildTabs(currentDeviceId: String?) {
        val visible = filterVisibleDevices((deviceState.devices as List<DeviceDataModel>))
        val count = visible.size
        val tabList = visible.mapIndexed { index, device ->
            val isSelected = device.id == currentDeviceId && !suppressAutoSelect
            DeviceTabModel(
                id = device.id,
                title = device.name,
                deviceType = device.type,
                viewType = device.viewType,
                isIgnitionOn = device.isConnected,
                position = when (index) {
                    // With three tabs the positions are 0, 1, 2; a single tab gets 0 because the
                    // first branch wins.
                    0 -> 0
                    count - 1 -> 2
                    else -> 1
                },
                showDivider = !device.isAlarm && count != 1 && !device.isExpired && !isSelected && index != count - 1,
                isSelected = isSelected,
                hasAlarm = device.isAlarm,
                showSources = !deviceState.userSubscriptionModel.isIndividual &&
                    isSubscriptionEnding(device.trialToDate, device.nextPaymentDate, device.gapToDate)
            )
        }.toMutableList()
        // The tab right before the selected one shows no divider
        tabList.getOrNull(tabList.indexOfLast { it.isSelected } - 1)?.showDivider = false
        // showAllDevices counts every device in the state, hidden ones included, so two devices
        // with one hidden still give true.
        val tabsModel = BeaconStateListWrapper(tabList, (deviceState.devices as List<DeviceDataModel>).size > 1)
        carTabsState.value = tabsModel
    }

    /**
     * Changes one tab's ignition flag and returns without emitting when the tab is missing or
     * already has that value.
     */
    internal fun updateTabState(tabId: String, isIgnitionOn: Boolean) {
        val newTabs = carTabsFlow.value.list.toMutableList()
        val index = newTabs.indexOfFirst { it is DeviceTabModel && it.id == tabId }
        if (index == -1) return
        val tab = newTabs[index] as DeviceTabModel
        if (tab.isIgnitionOn == isIgnitionOn) return
        newTabs[index] = tab.copy(isIgnitionOn = isIgnitionOn)
        // update applies the new list to the state's value at that moment and keeps its
        // showAllDevices flag.
        carTabsState.update { it.copy(list = newTabs) }
    }

    companion object {
        /**
         * Alarm devices come first, each group ordered by name, because sortedByDescending is
         * stable: A, B (alarm), C (alarm) become B, C, A.
         */
        fun filterVisibleDevices(list: List<DeviceDataModel>): List<DeviceDataModel> {
            return list.filter { it.isVisible || it.isForceVisible }
                .sortedBy { it.name }
                .sortedByDescending { it.isAlarm }
        }
    }
}

/** The main screen's event LiveData; emit posts a value (the drawer listener posts open/closed). */
class DrawerEventLiveData : MutableLiveData<Any?>() {
    /**
     * postValue may be called from any thread; LiveData delivers on the main thread, and several
     * posts made before delivery leave only the last value.
     */
    fun emit(value: Any?) {
        postValue(value)
    }
}
