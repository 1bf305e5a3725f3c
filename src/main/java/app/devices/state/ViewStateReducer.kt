/*
 * Turns values from three view-model flows into updates of that view model's state, reading each
 * value according to the type fixed at construction. Subscription values set the header's
 * subscription-expired badge and the refresh flag, start a ScanStore task when inactive, and
 * always pass on the device list. Device state lists sync alarm badges on tabs and the current
 * tab's connection flag. User settings set the email badge.
 */
package app.devices.state

import app.device.control.DeviceDataCollector

import androidx.lifecycle.viewModelScope
import app.device.state.AlarmStateListWrapper
import app.device.state.BeaconStateListWrapper
import app.device.state.DeviceIdentifierHolder
import app.device.state.DeviceMode
import app.device.state.DeviceStateListWrapper
import app.model.UserSettingsModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import app.subscription.model.SubscriptionMergedModel
import app.timeout2.TimedGapModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.branoto.auto.domain.model.EmptyGapModel
import ua.branoto.auto.presentation.features.model.device.DeviceTabModel

// type 0: subscription updates, 1: device state list, otherwise: user settings
class ViewStateReducer(
    private val viewModel: DeviceInfoViewModel,
    private val type: Int
) : FlowCollector<Any?> {
    /**
     * Each branch casts the value to the type it expects, so a flow of the wrong kind throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val model = value as SubscriptionMergedModel
                val vm = viewModel
                val subscription = model.userSubscriptionModel
                // Only an active subscription touches the header: a TimedGapModel gap marks it
                // expired, and an EmptyGapModel gap turns refreshing on.
                if (model.isActive()) {
                    vm.headerState.update { oldValue ->
                        BadgeUiState(oldValue.isHasNotification, subscription.gapToDate is TimedGapModel, oldValue.isEmailConfirmed)
                    }
                    vm.isRefreshing.value = subscription.gapToDate is EmptyGapModel
                }
                if (!model.isActive()) {
                    vm.viewModelScope.launch(block = ScanStore(model, vm))
                }
                // Runs for active and inactive models alike.
                vm.applyDeviceList(model.devices as List<DeviceDataModel>)
            }
            1 -> {
                val states = value as List<DeviceIdentifierHolder>
                val vm = viewModel
                // Only DeviceStateListWrapper entries with an alarm add ids; beacon and alarm
                // wrappers never do.
                val alarmIds = (states.filterIsInstance<DeviceStateListWrapper>()
                    .filter { it.state.isAlarm }
                    .map { it.deviceIdentifier.id })
                val originalTabs = vm.carTabsFlow.value.list
                var updatedTabs = originalTabs.toMutableList()
                var changed = false
                // Entries that are not DeviceTabModel are skipped. For example, tabs
                // A(hasAlarm=false) and B(true) with alarmIds [A] become A(true) and B(false).
                for (i in updatedTabs.indices) {
                    val tab = updatedTabs[i] as? DeviceTabModel ?: continue
                    val isAlarm = alarmIds.contains(tab.id)
                    if (isAlarm != tab.hasAlarm) {
                        updatedTabs[i] = tab.copy(hasAlarm = isAlarm)
                        changed = true
                    }
                }
                if (changed) {
                    vm.carTabsState.update { current ->
                        current.copy(list = updatedTabs)
                    }
                    // Uses the list from before the update, so in that example B, whose alarm has
                    // ended, is passed on to clear isAlarm in the cached devices.
                    val tabsToRemove = originalTabs.filterIsInstance<DeviceTabModel>()
                        .filter { it.hasAlarm && !alarmIds.contains(it.id) }
                    val typedTabs = tabsToRemove.map { it.id }
                    if (typedTabs.isNotEmpty()) {
                        vm.viewModelScope.launch { DeviceSelectionUpdater(vm, typedTabs).update() }
                    }
                }
                val currentId = (vm.deviceDataCollector as DeviceDataCollector).getCurrentDeviceIdentifier()?.id
                // If there is no current device or no state matches its id, the tab connection
                // flag is left unchanged.
                val stateForCurrent = states.find { it.deviceIdentifier.id == currentId } ?: return
                // Device states count as connected unless their mode is NO_CONNECTION, beacons use
                // their own connected flag, and alarm wrappers change nothing.
                when (stateForCurrent) {
                    is DeviceStateListWrapper -> vm.updateTabState(stateForCurrent.deviceIdentifier.id, stateForCurrent.state.mode != DeviceMode.NO_CONNECTION)
                    is BeaconStateListWrapper -> vm.updateTabState(stateForCurrent.deviceIdentifier.id, stateForCurrent.state.isConnected)
                    is AlarmStateListWrapper -> Unit
                }
            }
            else -> {
                // A null settings value is ignored.
                val settings = value as UserSettingsModel? ?: return
                val vm = viewModel
                vm.headerState.update { oldValue ->
                    BadgeUiState(oldValue.isHasNotification, oldValue.isSubscriptionExpired, settings.isEmailConfirmed)
                }
            }
        }
    }
}
